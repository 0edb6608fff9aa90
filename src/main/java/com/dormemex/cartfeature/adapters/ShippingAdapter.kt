/*
 * Shows shipping methods as RecyclerView rows, each with a label, a cost formatted with the
 * adapter's currency (or a free-charge string when fees is zero) and a radio button. Selection is
 * kept as one position in selectedItemPosition. Tapping a row's radio button stores that position
 * and redraws every row so only the matching one stays checked, then passes the method and its
 * position to onClickItem. swapData and setCurrency replace their state and redraw all rows.
 */
package com.dormemex.cartfeature.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.orders.ShippingMethods
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.ItemMethodShippingBinding
import com.dormemex.utils.extention.formatFloat
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

class ShippingAdapter : RecyclerView.Adapter<ShippingAdapter.ShippingVH>() {
    private var data : MutableList<ShippingMethods> = ArrayList()
    private var currency : String = ""
    var onClickItem :  ((ShippingMethods,Int) -> Unit)? = null
    /**
     * -1 matches no row position, so every radio button is unchecked until a row is chosen.
     */
    var selectedItemPosition: Int = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_method_shipping,parent,false)
        return ShippingVH(view)
    }

    override fun getItemCount(): Int =data.size

    override fun onBindViewHolder(holder: ShippingVH, position: Int) {
        holder.bind(data[position])
    }
    fun swapData(data: List<ShippingMethods>){
        // The list is cast, not copied, so removeWithIndex later removes from the same list object
        // the caller passed in.
        this.data = data as MutableList<ShippingMethods>
        notifyDataSetChanged()
    }
    fun setCurrency(currency: String){
        this.currency = currency
        notifyDataSetChanged()
    }
    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rows after the removed one move up one position, so they are rebound to recompute the
        // separator and checked state, e.g. removing index 0 makes the old second row position 0,
        // which then hides its separator.
        notifyItemRangeChanged(index, itemCount)
    }

    inner class ShippingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ShippingMethods) {
            val binding = ItemMethodShippingBinding.bind(itemView)
            with(binding){
                tvTitle.text = item.label
                //if there is no shipping cost, we should show free shipping text
                if(item.fees == 0.0F){
                    tvShippingCost.text = itemView.context.getString(R.string.free_charge)
                }else{
                    tvShippingCost.text = item.fees?.formatFloat(currency)
                }
                //check selected method
                rbShipping.isChecked = (selectedItemPosition == bindingAdapterPosition)
                //if its the first item, hide the separator
                if(bindingAdapterPosition == 0)
                    sepTop.invisible()
                else
                    sepTop.show()
                // The listener is set again on each bind, so it always captures the item most
                // recently bound to this holder.
                rbShipping.setOnClickListener {
                    selectedItemPosition = bindingAdapterPosition
                    rbShipping.isChecked = true
                    // Redrawing every row is what unchecks the previously selected radio button.
                    updateSelectedItem(selectedItemPosition)
                    onClickItem?.invoke(item,bindingAdapterPosition)

                }
            }
        }
    }
}
