/*
 * Lists the CartItems of one order, showing options, unit price times quantity, and a rate action.
 * swapData sets the items together with the order status, and setCurrency sets the currency used
 * for prices; both redraw every row. Each bind sets fresh listeners that capture the bound item,
 * so clicks report that item with its position at click time.
 */
package com.dormemex.cartfeature.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.cart_model.CartItem
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.ItemProductOrderBinding
import com.dormemex.utils.extention.formatFloat
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.show

class OrderItemAdapter : RecyclerView.Adapter<OrderItemAdapter.OrderItemVH>() {
    var onClickItem: ((CartItem, Int) -> Unit)? = null
    var onClickItemRate: ((CartItem, Int) -> Unit)? = null
    /**
     * swapData stores the caller's list as-is, so removeWithIndex also removes from that list.
     */
    private var data: MutableList<CartItem> = mutableListOf()
    var selectedItemPosition: Int = -1
    private var currency: String = ""
    /**
     * A null status is stored as "", which never equals "delivered", so the rate action stays
     * hidden.
     */
    private var orderStatus: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemVH {
        return OrderItemVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_order, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: OrderItemVH, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<CartItem>, orderStatus: String?) {
        this.data = data as MutableList<CartItem>
        this.orderStatus = orderStatus ?: ""
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds the rows after the removed one so the positions reported by their clicks stay
        // current.
        notifyItemRangeChanged(index, itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrency(currency: String) {
        this.currency = currency
        notifyDataSetChanged()
    }

    inner class OrderItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: CartItem) {
            val binding = ItemProductOrderBinding.bind(itemView)
            binding.ivProduct.loadImage(item.product?.image?.url)
            binding.tvTitle.text = item.product?.name
            // Worked example: options Size [L] and Color [Red, Blue] give "L", then "," before the
            // second option, then "Red," and "Blue", producing "L,Red,Blue".
            if (!item.options.isNullOrEmpty()) {
                binding.tvOptions.show()
                binding.tvOptions.text = ""
                item.options?.forEach { option ->
                    if (!option.values.isNullOrEmpty()) {
                        // Each option's values are appended comma-separated after earlier options
                        if (binding.tvOptions.text.isNotEmpty()) binding.tvOptions.append(",")
                        option.values?.forEachIndexed { index, value ->
                            when {
                                // With one value it is appended; with several each is
                                // appended, commas after all but the last. The text is cleared
                                // before the options are added, so a recycled view starts empty.
                                option.values?.size == 1 -> binding.tvOptions.append(
                                    value?.name
                                )

                                option.values!!.lastIndex == index -> binding.tvOptions.append(
                                    value?.name
                                )


                                else -> binding.tvOptions.append(value?.name + ",")
                            }
                        }
                    } else {
                        // An option with no values hides the options text for this row.
                        binding.tvOptions.hide()
                    }
                }
            } else {
                binding.tvOptions.hide()
            }

            // Shows formatted price, " * ", and the quantity truncated to an Int, for example a
            // quantity of 2.0 gives "<price> * 2". A null price or quantity appends the text
            // "null".
            binding.tvQuantPrice.text =
                StringBuilder().append(item.finalPrice?.formatFloat(currency = currency))
                    .append(" * ").append(item.quantityInCart?.toInt()).toString()

            // A null isOrderReviewed counts as not reviewed. The status match ignores case, so
            // "Delivered" also shows the rate action.
            if (item.product?.isOrderReviewed != true && orderStatus.equals(
                    "delivered",
                    ignoreCase = true
                )
            ) {
                binding.tvRate.show()
            } else {
                binding.tvRate.hide()
            }
            // Each bind replaces the previous listener, so a recycled view reports the item it now
            // shows.
            binding.tvRate.setOnClickListener {
                onClickItemRate?.invoke(item, bindingAdapterPosition)
            }

            binding.tvTitle.setOnClickListener {
                onClickItem?.invoke(item, bindingAdapterPosition)
            }
            binding.ivProduct.setOnClickListener {
                onClickItem?.invoke(item, bindingAdapterPosition)
            }

        }


    }

}
