/*
 * Shows filter groups as rows, each with a title, an arrow button and a nested list of that
 * group's options drawn by its own BrandCatSelectionAdapter. swapData replaces the groups and
 * removeWithIndex drops one. On bind, each row refills its nested adapter from the group's options
 * and hands it this adapter's onClickItem, so option taps in any row reach that one callback.
 */
package com.dormemex.searchfeature.adapter.filters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.app.data.model.products_model.Filters
import com.dormemex.resources_utils.databinding.ItemFilterTitleBinding
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.adapter.BrandCatSelectionAdapter
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show

class FiltersTitlesAdapter : RecyclerView.Adapter<FiltersTitlesAdapter.FiltersTitlesVH>() {

    private var selectedOptions: List<ItemFilter> = emptyList()
    /**
     * Copied into a row's nested adapter only at bind time, so a new value reaches only rows bound
     * afterwards.
     */
    var onClickItem: ((ItemFilter, Int, isSourt: Boolean) -> Unit)? = null
    private var data = mutableListOf<Filters>()
    var selectedItemPosition = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersTitlesVH {
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_title, parent, false)
        return FiltersTitlesVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FiltersTitlesVH, position: Int) {
        var itemModel: Filters = data.get(position)
        holder.bind(itemModel)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<Filters>) {
        // Keeps the caller's list itself, not a copy, so removeWithIndex also removes from that
        // list.
        this.data = data as MutableList<Filters>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rows from index onward rebind so their clicks see shifted positions; itemCount is read
        // after the removal, so 5 groups with index 1 gives a range from 1 of count 4.
        notifyItemRangeChanged(index, itemCount)
    }

    inner class FiltersTitlesVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Made once per holder and kept when the holder is recycled; bind swaps its data rather
         * than making a new adapter.
         */
        private val adapterBrands = BrandCatSelectionAdapter()
        fun bind(item: Filters) {
            val binding = ItemFilterTitleBinding.bind(itemView)
            binding.tvTitle.text = item.label
            // A visible options list is hidden with the arrow at 0 degrees, and a hidden one is
            // shown with the arrow turned 180 degrees.
            binding.ivUp.setOnClickListener {
                if (binding.rvOptions.visibility == View.VISIBLE) {
                    binding.rvOptions.hide()
                    binding.ivUp.rotation = 0f
                } else {
                    binding.rvOptions.show()
                    binding.ivUp.rotation = 180f
                }
            }
            binding.rvOptions.layoutManager = LinearLayoutManager(itemView.context)
            binding.rvOptions.adapter = adapterBrands
            // A group with null options gets an empty nested list.
            adapterBrands.swapData(item.options ?: listOf())
            adapterBrands.onClickItem = onClickItem

        }
    }


}
