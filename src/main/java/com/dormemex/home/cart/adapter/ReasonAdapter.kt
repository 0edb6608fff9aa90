/*
 * Lists plain reason strings in a RecyclerView, putting each string into the message text of one
 * row. swapData replaces the whole list and redraws it, while removeWithIndex drops one row and
 * rebinds the rows that follow.
 */
package com.dormemex.home.cart.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemReasonMessageBinding

class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.ReasonVH>() {

    var onClickItem: ((String, Int) -> Unit)? = null
    private var data: MutableList<String> = mutableListOf()
    var selectedItemPosition: Int = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    class ReasonVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: String) {
            with(ItemReasonMessageBinding.bind(itemView)) {
                tvMsg.text = item
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonVH {
        return ReasonVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reason_message, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ReasonVH, position: Int) {
        holder.bind(data[position])

    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<String>) {
        // The given list is stored by reference, not copied, so removeWithIndex also edits the
        // caller's list.
        this.data = data as MutableList<String>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // With 4 reasons and index 2, three remain and rows from 2 onward are rebound so their
        // positions stay in order.
        notifyItemRangeChanged(index, itemCount)
    }


}
