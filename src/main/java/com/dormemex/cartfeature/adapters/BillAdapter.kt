/*
 * Shows cart items as bill rows, each with a title, the names of its option values joined by
 * commas, an image, and quantity times price with the currency. swapData replaces the list and
 * currency together and redraws every row, and removeWithIndex drops one row and rebinds the rows
 * after it. Taps on the title or the image report the item and its position through onClickItem.
 */
package com.dormemex.cartfeature.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.ItemBillProductBinding
import com.dormemex.utils.extention.formatFloat
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImageWithCorner
import com.dormemex.utils.extention.show

class BillAdapter : RecyclerView.Adapter<BillAdapter.BillVH>() {
    private var data: MutableList<CartItem> = ArrayList()
    /**
     * Shared by every row and set only by swapData.
     */
    private var currency: String? = ""
    var onClickItem: ((CartItem, Int) -> Unit)? = null
    var selectedItemPosition = -1
    /**
     * Stores the position and redraws every row.
     */
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): BillVH = BillVH(LayoutInflater.from(parent.context).inflate(R.layout.item_bill_product, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: BillVH,
        position: Int,
    ) {
        holder.bind(data[position])
    }

    fun swapData(data: List<CartItem>, currency: String?) {
        // The caller's list is kept without copying, so removeWithIndex removes from it too, and
        // it must support removal.
        this.data = data as MutableList<CartItem>
        this.currency = currency
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds the shifted rows from index onward; itemCount is already the reduced size here.
        notifyItemRangeChanged(index, itemCount)
    }

    inner class BillVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: CartItem) {
            ItemBillProductBinding.bind(itemView).apply {
                tvTitle.text = item.product?.name
                if (item.options?.isNotEmpty() == true) {
                    tvOptions.show()
                    // recycled views keep the previous item's appended text
                    tvOptions.text = ""
                    item.options?.forEach {
                        if (it.values?.isNotEmpty() == true) {
                            it.values?.forEachIndexed { i, cart ->
                                if (i == 0 && tvOptions.text.isNotEmpty()) {
                                    tvOptions.append(",")
                                }
                                if (it.values?.size == 1) {
                                    tvOptions.append(cart?.name.orEmpty())

                                } else {
                                    // Only the last value of a multi-value option is appended
                                    // without a trailing comma.
                                    if (it.values!!.lastIndex == i){
                                        tvOptions.append(cart?.name)
                                    }else {
                                        tvOptions.append(cart?.name + ",")
                                    }
                                }
                            }
                        } else {
                            // An option with no values hides the view, but later options still
                            // append text to it.
                            tvOptions.hide()
                        }
                    }
                } else {
                    tvOptions.hide()
                }
                tvTitle.setOnClickListener {
                    // The position is read at click time, so it reflects any removals made since
                    // the row was bound.
                    onClickItem?.invoke(item, bindingAdapterPosition)
                }
                ivProduct.setOnClickListener {
                    onClickItem?.invoke(item, bindingAdapterPosition)
                }

                ivProduct.loadImageWithCorner(item.product?.image?.url, 5, itemView.context)


                // Currency comes from the last swapData call, not from the item.
                tvQuantPrice.text =
                    item.quantityInCart?.formatFloat() + "*" + (item.totalPrice?.formatFloat()) + " " + currency
            }
        }
    }
}
