/*
 * Shows ordered invoice items as RecyclerView rows with image, title, price, vendor name and an
 * optional discount label. setAlItems replaces the whole list and redraws every row. The vendor
 * and currency it stores are shared by all rows and read only when each row binds.
 */
package com.dormemex.home.menu.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.order_model.Item
import com.dormemex.app.data.model.order_model.Vendor
import com.dormemex.home.databinding.ItemInvoiceCourseBinding
import com.dormemex.utils.extention.formatPrice
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.show

class InvoiceCoursesAdapter : RecyclerView.Adapter<InvoiceCoursesAdapter.InvoiceCoursesViewHolder>() {
    private var items = listOf<Item>()
    private var currency : String = ""
    private var vendor : Vendor? = null


    /**
     * A null list becomes empty, so the adapter shows no rows instead of failing.
     */
    fun setAlItems(items: List<Item>?, vendor: Vendor?, currency: String) {
        this.items = items ?: listOf()
        this.currency = currency
        this.vendor = vendor
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceCoursesViewHolder {
        return InvoiceCoursesViewHolder(  ItemInvoiceCourseBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        )
    }

    override fun onBindViewHolder(holder: InvoiceCoursesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class InvoiceCoursesViewHolder(private  val binding: ItemInvoiceCourseBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Item) {

            binding.ivCourseImage.loadImage(item.product?.image?.url)
            binding.tvCoursePrice.text = "${item.totalPrice}"
            binding.tvTrainerName.text = vendor?.name
            // The slug wins. The name is used only when the slug is null.
            binding.tvCourseTitle.text = item.product?.slug ?: item.product?.name


            // A null product or null flag counts as no discount and takes the else branch.
            if(item.product?.isDiscountActive == true){

                binding.tvCoursePrice.formatPrice(item.finalPrice, currency)

                binding.tvDiscountValue.show()
                binding.tvDiscountValue.text = item.product?.discountPercentageText

            }else{
                binding.tvCoursePrice.formatPrice(item.finalPrice, currency)
                // Hiding it explicitly matters because a recycled row may still show the label
                // from an earlier discounted item.
                binding.tvDiscountValue.hide()

            }

        }
    }
}
