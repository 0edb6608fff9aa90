/*
 * Lists purchase records as rows and reports the id of a record when its view-invoice button is
 * tapped. setList replaces the rows, and addList appends to them. Each row reads its record from
 * the shared array by its current adapter position, both when it is bound and when it is clicked.
 */
package com.dormemex.home.menu.my_purchases_bills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemPurchasedItemsBinding
import com.dormemex.utils.extention.loadImage

class MyPurchasesAdapter : RecyclerView.Adapter<MyPurchasesAdapter.ViewHolder>() {

    /**
     * Holds the records behind every row, and both the binding code and the click listener index
     * into it.
     */
    private val array = ArrayList<Record>()
    /**
     * Receives the id of the tapped record. If it is left null, a tap does nothing.
     */
    var onRequestInvoice: ((Int) -> Unit)? = null
    private var currency: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_purchased_items, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }


    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * Appends to the current rows without clearing them. A null list adds nothing, but the full
     * refresh still runs.
     */
    fun addList(records: List<Record>?) {
        records?.let { this.array.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Clears the old rows before adding the new ones. For example, two calls with 3 and then 5
     * records leave 5 rows, not 8.
     */
    fun setList(records: List<Record>?, currency: String) {
        this@MyPurchasesAdapter.currency = currency
        this.array.clear()
        records?.let { this.array.addAll(it) }
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<MaterialButton>(R.id.btn_view_invoice).setOnClickListener {
                // A position of -1 means the holder is not tied to a row just now, so there is no
                // record to read.
                if (bindingAdapterPosition == -1) return@setOnClickListener
                onRequestInvoice?.invoke(array[bindingAdapterPosition].id!!)
            }
        }

        fun bind() {
            ItemPurchasedItemsBinding.bind(itemView).apply {
                // The record is looked up by bindingAdapterPosition rather than by the position
                // argument.
                val record: Record = array[bindingAdapterPosition]
                tvDateValue.text = record.createdAt?.format

                tvTranerNameValue.text = record.vendor?.name

                // An id of 42 is shown as "#42".
                tvOrderIdValue.text = "#" + record.id.toString()

                // Only the first item's product is shown, both for the image and for the name
                // below it.
                ivProductImage.loadImage(record.items?.firstOrNull()?.product?.image?.url)

                tvProductName.text = record.items?.firstOrNull()?.product?.slug ?: ""

                tvProductPrice.text = record.totalFinalPrice?.valueText.toString()
            }
        }
    }
}
