/*
 * Shows brands in a RecyclerView of item_home_category rows. swapData replaces the whole list and
 * redraws every row. Each bind wraps the row's view in ItemHomeCategoryBinding, loads the logo
 * URL, sets the name and installs a click listener. The listener forwards the brand and its
 * position to onClickItem.
 */
package com.dormemex.home.home.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.home.BrandsItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemHomeCategoryBinding
import com.dormemex.utils.extention.loadImage

/** The brands grid: each brand's logo and name; a tap hands the brand to [onClickItem]. */
class BrandsAdapter : RecyclerView.Adapter<BrandsAdapter.BrandVH>() {
    private var data: List<BrandsItem> = ArrayList()
    /**
     * Optional. While it is null, taps on rows do nothing. The Int passed is the row's position at
     * tap time.
     */
    var onClickItem: ((BrandsItem, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandVH(LayoutInflater.from(parent.context).inflate(R.layout.item_home_category, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BrandVH, position: Int) = holder.bind(data[position])

    fun swapData(data: List<BrandsItem>) {
        // The list given is kept as is and becomes the new source for getItemCount and
        // onBindViewHolder.
        this.data = data
        // No diff is computed, so every visible row is rebound after a swap.
        notifyDataSetChanged()
    }

    inner class BrandVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: BrandsItem) {
            val binding = ItemHomeCategoryBinding.bind(itemView)
            binding.ivCircle.loadImage(item.logo?.url)
            binding.tvCoffee.text = item.name
            // adapterPosition is read when tapped, not when bound. It is RecyclerView.NO_POSITION,
            // which is -1, if the row has left the adapter.
            binding.root.setOnClickListener { onClickItem?.invoke(item, adapterPosition) }
        }
    }
}
