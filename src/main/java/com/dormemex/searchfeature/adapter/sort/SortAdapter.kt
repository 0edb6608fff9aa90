/*
 * Shows sort choices as rows, with a check mark on each entry whose isSelect is true. A tap first
 * reports the item and its position to onClickItem, then marks the item and calls updateSort,
 * which unmarks entries with other keys and redraws the list. swapData installs new choices but
 * skips an empty list.
 */
package com.dormemex.searchfeature.adapter.sort

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.resources_utils.databinding.ItemSortBinding
import com.dormemex.searchfeature.R
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class SortAdapter : RecyclerView.Adapter<SortAdapter.SortVH>() {
    var onClickItem: ((ItemFilter, Int) -> Unit)? = null
    var data: MutableList<ItemFilter> = mutableListOf()
    var selectedItemPosition = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    /**
     * Walks every entry: any whose key differs from item's is unmarked, and on a key match the
     * passed item itself is set selected. For keys a, b and c with b tapped, a and c end up
     * unmarked.
     */
    fun updateSort(item: ItemFilter) {
        data.forEach {
            if (it.key != item.key)
                it.isSelect = false
            else item.isSelect = true
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortVH {
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sort, parent, false)
        return SortVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SortVH, position: Int) {
        var itemModel: ItemFilter = data[position]
        holder.bind(itemModel)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<ItemFilter>) {
        // An empty list leaves the current choices and display unchanged.
        if (data.isNotEmpty()) {
            this.data = data as MutableList<ItemFilter>
            notifyDataSetChanged()
        }

    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    inner class SortVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: ItemFilter) {
            val binding = ItemSortBinding.bind(itemView)
            binding.tvNewest.text = item.label
            if (item.isSelect)
                binding.ivMark.show()
            else
                binding.ivMark.hide()
            itemView.setOnClickListener {
                // The callback runs before this tap marks the item, so it sees the item's earlier
                // isSelect.
                onClickItem?.invoke(item, bindingAdapterPosition)
                item.isSelect = true
                updateSort(item)
            }

        }
    }


}
