/*
 * Renders a list of CategoriesItem rows, each showing its name, with one row highlighted by its
 * position. The host fills the list with swapData, moves the highlight with updateSelectedItem and
 * receives taps through onClickItem. Both swapData and updateSelectedItem redraw every row, so all
 * backgrounds are recomputed together.
 */
package com.dormemex.home.home.adapter.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.home.CategoriesItem
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemSubCatBinding

class SubCatAdapter() : RecyclerView.Adapter<SubCatAdapter.SubCatVH>() {
    private var data = mutableListOf<CategoriesItem>()
    /**
     * Starts at 0, so the first row is highlighted until updateSelectedItem changes it.
     */
    var selectedItemPosition = 0;
    var onClickItem: ((CategoriesItem, Int) -> Unit)? = null
    fun updateSelectedItem(position : Int) {
        this.selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCatVH {
        return SubCatVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sub_cat, parent, false)
        )
    }
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SubCatVH, position: Int) = holder.bind(data[position])

    fun swapData(data: List<CategoriesItem>) {
        this.data = data as MutableList<CategoriesItem>
        notifyDataSetChanged();
    }

    fun removeWithIndex(index: Int){
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }
    inner class SubCatVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CategoriesItem) {
            val binding = ItemSubCatBinding.bind(itemView)
            // Compares against the holder's position at bind time. A row bound at position 3 while
            // selectedItemPosition is 3 gets the white-stroke background, and every other row gets
            // the semi-white one.
            if (selectedItemPosition == adapterPosition)
                binding.catLay.setBackgroundResource(R.drawable.background_7_5_radius_white_stroke)
            else
                binding.catLay.setBackgroundResource(R.drawable.background_7_5_radius_semi_white)
            binding.tvSubCat.text = item.name
            itemView.setOnClickListener {
                // The position is read when the row is tapped rather than when it was bound, so
                // the index passed to the callback reflects any later removals.
                onClickItem?.invoke(item, adapterPosition)
            }
        }
    }
}
