/*
 * Shows cart items in a RecyclerView, one row per CartItem held in data, binding each row's image,
 * title, instructor, price block, tax label and empty-state marker. Rows arrive through swapData,
 * shrink through removeWithIndex or clear, and each price is formatted with the currency from
 * setCurrency, which rebinds every row when it changes. Taps on the title or image go to
 * onClickItem, and taps on the delete icon go to the CartListener given at construction.
 */
package com.dormemex.home.cart.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.home.R
import com.dormemex.home.cart.CartListener
import com.dormemex.home.databinding.ItemCartBinding
import com.dormemex.utils.extention.formatPrice
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.show
import com.dormemex.utils.extention.textWithNegativeFlag

class CartAdapter(val listener: CartListener) : RecyclerView.Adapter<CartAdapter.CartVH>() {

    var onClickItem: ((CartItem, Int) -> Unit)? = null
    var data: MutableList<CartItem> = mutableListOf()
    var selectedItemPosition: Int = -1
    /**
     * Empty until setCurrency is called, so prices bound before then are formatted with an empty
     * currency string.
     */
    private var currency:String = ""

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    inner class CartVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CartItem) {
            with(ItemCartBinding.bind(itemView)) {
                ivProduct.loadImage(item.product?.image?.url)
                tvTitle.text = item.product?.name ?: item.product?.title
                tvTrainer.text = item.product?.instructor?.name

                // The position is read when the tap happens, not when the row is bound.
                tvTitle.setOnClickListener {
                    onClickItem?.invoke(item, bindingAdapterPosition)
                }
                ivProduct.setOnClickListener {
                    onClickItem?.invoke(item, bindingAdapterPosition)
                }

                // Each branch sets visibility both ways because row views are reused for other
                // items; a null price is formatted as 0.
                if (item.product?.isDiscountActive == true) {
                    tvAfterSale.formatPrice(item.totalPrice ?: 0f, currency )
                    tvBeforeSale.show()
                    tvBeforeSale.textWithNegativeFlag()
                    tvBeforeSale.formatPrice(item.totalPriceBeforeDiscount ?: 0f, currency)
                    tvDiscountRatio.show()
                    tvDiscountRatio.text = item.product?.discountPercentageText
                } else {
                    tvAfterSale.formatPrice(item.totalPrice ?: 0f, currency)
                    tvBeforeSale.hide()
                    tvDiscountRatio.hide()
                }

                if (item.product?.taxIncluded == true) tvIncludingTax.show()
                else tvIncludingTax.hide()

                handleMinus(this, item)
                // The quantity and id must be non-null when the icon is tapped, since !! throws
                // otherwise; the quantity is sent as both the first and the last argument.
                ivDelete.setOnClickListener {
                    listener.onRemoveItem(
                        item.quantityInCart!!.toInt(),
                        adapterPosition,
                        item.id!!,
                        item.quantityInCart!!.toInt()
                    )
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartVH {
        return CartVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_cart, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CartVH, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<CartItem>) {
        // The given list is stored by reference, not copied, so later removals here also change
        // the caller's list.
        this.data = data as MutableList<CartItem>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rows from index to the end are rebound; with 5 items and index 1, four remain and the
        // range starts at 1 with count 4.
        notifyItemRangeChanged(index, itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    private fun handleMinus(binding: ItemCartBinding, item: CartItem) {
        // A quantity of 1 sets the delete icon, 0 shows the empty marker, and any other value,
        // null included, hides it.
        when (item.quantityInCart) {
            1f -> {
                binding.ivDelete.setImageResource(R.drawable.delete_ic)
                binding.tvEmpty.hide()
            }

            0f -> binding.tvEmpty.show()
            else -> binding.tvEmpty.hide()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrency(it: String?) {
        // A null currency becomes an empty string, and all rows are redrawn so their prices pick
        // it up.
        currency = it ?: ""
        notifyDataSetChanged()
    }
}
