/*
 * Shows Banner images in a RecyclerView, one item_banner row each, and reports a tap to
 * onClickItem with the tapped Banner and its current position. swapData replaces the whole list,
 * and removeWithIndex deletes one row in place.
 */
package com.dormemex.home.home.adapter.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dormemex.app.data.model.home.Banner
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemBannerBinding

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerVH>() {
    private var data: MutableList<Banner> = ArrayList()
    var selectedItemPosition = -1
    var onClickItem: ((Banner, Int) -> Unit)? = null
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerVH {
        return BannerVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner, parent, false)
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BannerVH, position: Int) {
        holder.bind(data.get(position))
    }

    fun swapData(data: List<Banner>) {
        // The cast keeps the caller's own list, not a copy, so removeWithIndex later removes from
        // that same list and needs it to allow removal.
        this.data = data as MutableList<Banner>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        // An index outside 0 until itemCount throws here, before any notify call runs.
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    inner class BannerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Banner) {
            val binding = ItemBannerBinding.bind(itemView)
            Glide.with(itemView.context).load(item.image?.url).into(binding.ivBanner)
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, not bind time, so after a removal it gives
                // the row's shifted index.
                this@BannerAdapter.onClickItem?.invoke(item,adapterPosition)
            }
        }
    }
}
