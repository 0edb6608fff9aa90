/*
 * Shows a list of Product items as training cards in a RecyclerView, filling each row's title,
 * level, image, prices in the chosen currency and rating. The list lives in data, and clear,
 * removeItemWithIndex, swapData, addData and updateInformItem change it and then tell RecyclerView
 * to redraw. Taps on a card or its order button go to the ProductListener passed to
 * setProductListeners. That listener must be set before any row is tapped, because the field is
 * lateinit and reading it unset throws.
 */
package com.dormemex.home.instructor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.repository.base.BaseRepository
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemInstructorTrainingBinding
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.extention.formatPrice
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.setLevelColor
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.textWithNegativeFlag
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

class InstructorTrainingsAdapter : RecyclerView.Adapter<InstructorTrainingsAdapter.ProductVH>() {
    private lateinit var listener: ProductListener

    var data: MutableList<Product> = mutableListOf()
    var onClickItem: ((Product, Int) -> Unit)? = null
    var onClickItemBuy: ((Product, Int) -> Unit)? = null
    var onClickItemFav: ((Product,isFav:Boolean,Int) -> Unit)? = null
    var onEmpty: (() -> Unit)? = null
    /**
     * Currency text passed to every price; it stays SAR until setCurrency gives a non-null value.
     */
    private var currency = "SAR"

    init {
        // Resolves the repository through the Hilt entry point
        fun getBaseRepository(context: Context): BaseRepository =
            EntryPointAccessors.fromApplication(
                context,
                BaseActivity.BaseActivityEntryPoint::class.java
            ).getBaseRepository()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun setProductListeners(listener: ProductListener) {
        this.listener = listener
    }

    /**
     * Removes one row, then rebinds the rows from index onward so later rows pick up their shifted
     * positions; index must lie in 0 until itemCount or removeAt throws.
     */
    fun removeItemWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    inner class ProductVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Runs each time a row is bound or rebound, so each part that can be shown or hidden is
         * set in both branches, clearing what a recycled row showed before.
         */
        fun bind(item: Product) {
            // Resolves the repository through the Hilt entry point
            fun getBaseRepository(context: Context): BaseRepository =
                EntryPointAccessors.fromApplication(
                    context,
                    BaseActivity.BaseActivityEntryPoint::class.java
                ).getBaseRepository()

            val binding = ItemInstructorTrainingBinding.bind(itemView)
            with(binding) {
                tvTitle.text = item.title
                tvLevel.setLevelColor(item.level)
                tvLevel.text = item.levelText
                imgService.loadImage(item.image?.url)

                // With a discount both prices show, the old one from price and the new one from
                // finalPrice; without it only finalPrice shows; a missing price shows as 0.
                if (item.isDiscountActive) {
                    tvPriceBeforeDiscount.show()
                    tvPriceBeforeDiscount.textWithNegativeFlag()
                    tvPriceBeforeDiscount.formatPrice(item.price ?: 0F, currency)
                    tvPriceAfterDiscount.formatPrice(item.finalPrice ?: 0F, currency)
                }else{
                    tvPriceBeforeDiscount.hide()
                    tvPriceAfterDiscount.formatPrice(item.finalPrice ?: 0F, currency)
                }

                // The label rounds the score to a whole number, so 4.6 reads 5/5, while the bar
                // gets the unrounded value.
                if (item.rating != 0f) {
                    rateLay.show()
                    tvRate.text = String.format(Locale.ENGLISH, "%.0f", item.rating) + "/5"
                    ratingBar.setRating(item.rating ?: 0F)
                }else{
                    rateLay.invisible()
                }
                // bindingAdapterPosition is read when the tap happens, not at bind time, so the
                // index is still right after rows above it are removed.
                root.setOnClickListener {
                    listener.onClickItem(item, bindingAdapterPosition)
                }

                // In stock with no required options opens the payment dialog as a course; in stock
                // with required options reports an error; out of stock asks to be told when it is
                // back and marks the row.
                btnOrder.setOnClickListener {
                    if (item.inStock) {
                        if (item.hasRequiredOptions.not()) {
                            listener.onShowPaymentDialog(item, Constants_Api.TYPES.COURSE.name)
                        } else {
                            listener.onErrorAddCart()
                        }
                    }else{
                        listener.onInformAvailable(item,bindingAdapterPosition)
                        updateInformItem(bindingAdapterPosition)
                    }
                }
            }
        }
    }

    interface BaseActivityEntryPoint {
        fun getBaseRepository(): BaseRepository
    }


    private var selectedItemPosition = -1

    fun updateSelectedItem(position: Int) {
        // Update the selected item
        selectedItemPosition = position
        notifyDataSetChanged()
    }


    fun updateInformItem(position: Int) {
        // Mark the item as having an out-of-stock notification request
        data[position].hasUserOutStockRequest = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_instructor_training, parent, false)
        return ProductVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Keeps the given list object itself rather than a copy, so later edits made through this
     * adapter also change the caller's list.
     */
    fun swapData(data: List<Product>) {
        this.data = data as MutableList<Product>
        notifyDataSetChanged()
    }

    fun addData(products: List<Product>) {
        this.data.addAll(products)
        notifyDataSetChanged()
    }

    /**
     * A null currency falls back to SAR; every row redraws because each price uses the currency.
     */
    fun setCurrency(currency: String?) {
        this.currency = currency ?: "SAR"
        notifyDataSetChanged()
    }
}
