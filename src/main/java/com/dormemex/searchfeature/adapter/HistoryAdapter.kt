/*
 * Shows search history strings, one row per entry with its text and two buttons, each wired to its
 * own callback with the entry and its current position. A click only invokes the callback, and
 * rows leave the list through removeWithIndex.
 */
package com.dormemex.searchfeature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.databinding.ItemHistoryBinding

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryVH>() {
    private var data = mutableListOf<String>()

    var onClickItem: ((selectedItem: String, position: Int) -> Unit)? =
        null

    var onClickRemoveItem: ((selectedItem: String, position: Int) -> Unit)? =
        null

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    var selectedItemPosition = RecyclerView.NO_POSITION

    inner class HistoryVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: String) {
            val binding = ItemHistoryBinding.bind(itemView)
            binding.tvKey.text = item
            binding.ivRemove.setOnClickListener {
                // The position is read when the button is clicked, not at bind time, so it
                // reflects any earlier removals.
                onClickRemoveItem?.invoke(item, adapterPosition)
            }
            binding.ivBack.setOnClickListener { onClickItem?.invoke(item, adapterPosition) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HistoryVH {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_history, parent, false)
        return HistoryVH(view)
    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: HistoryVH, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<String>) {
        // The list is held without copying and must be mutable at runtime, since removeWithIndex
        // deletes from it.
        this.data = data as MutableList<String>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rows from index onward are rebound so their click closures hold the entry now at that
        // position; for example, deleting index 1 of four entries moves the former index-2 entry
        // up to 1.
        notifyItemRangeChanged(index, itemCount)
    }
}
