/*
 * Lists the bill's total lines in a RecyclerView, each row showing an item's label and its
 * ready-made value text. swapData replaces the whole list and redraws it, and removeWithIndex
 * removes one row with an animated update. The adapter also holds a click callback and a selected
 * position, but its rows are bound from the item data alone.
 */
package com.dormemex.cartfeature.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.cart_model.TotalsItem
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.ItemTotalBillBinding

class TotalAdapter : RecyclerView.Adapter<TotalAdapter.TotalVH>() {
    private var data : MutableList<TotalsItem> = ArrayList()
    var onClickItem :  ((TotalsItem,Int) -> Unit)? = null
    var selectedItemPosition: Int = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_total_bill,parent,false)
        return TotalVH(view)
    }

    override fun getItemCount(): Int =data.size

    override fun onBindViewHolder(holder: TotalVH, position: Int) {
        holder.bind(data[position])
    }
    fun swapData(data: List<TotalsItem>){
        // Like the shipping adapter, the caller's list is stored through a cast rather than
        // copied.
        this.data = data as MutableList<TotalsItem>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // The range from index to itemCount covers every row whose position shifted after the
        // removal.
        notifyItemRangeChanged(index, itemCount)
    }

    class TotalVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: TotalsItem) {
            val binding = ItemTotalBillBinding.bind(itemView)
            with(binding){
                tvKey.text = item.label
                tvValue.text = item.valueText
            }
        }
    }
}
