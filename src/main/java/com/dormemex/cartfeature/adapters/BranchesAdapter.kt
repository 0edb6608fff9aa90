/*
 * Shows branches as a radio list with each branch's name and work times. One selectedItemPosition
 * decides which row's radio is checked. Tapping a radio stores that row as the selection, redraws
 * all rows so the previous one unchecks, and then reports the branch through onClickItem. swapData
 * and removeWithIndex replace or shrink the list in the same way as the bill adapter.
 */
package com.dormemex.cartfeature.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.ItemMethodShippingBinding
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show

class BranchesAdapter : RecyclerView.Adapter<BranchesAdapter.ShippingVH>() {
    private var data: MutableList<Branch> = ArrayList()
    var onClickItem: ((Branch) -> Unit)? = null
    /**
     * Starts at -1, so no row is checked until one is tapped.
     */
    var selectedItemPosition = -1
    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): ShippingVH = ShippingVH(LayoutInflater.from(parent.context).inflate(R.layout.item_method_shipping, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: ShippingVH,
        position: Int,
    ) {
        holder.bind(data[position])
    }

    fun swapData(data: List<Branch>) {
        // The caller's list is kept as is, not copied, so later removals change it too.
        this.data = data as MutableList<Branch>
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rows after index are rebound so their separators and checked state follow their new
        // positions.
        notifyItemRangeChanged(index, itemCount)
    }

    inner class ShippingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Branch) {
            ItemMethodShippingBinding.bind(itemView).apply {
                tvTitle.text = item.name
                tvShippingCost.text = item.workTimes
                // The checked state is set on every bind, so a recycled view does not keep a stale
                // check.
                rbShipping.setChecked(selectedItemPosition == bindingAdapterPosition)
                // Only the first row hides its top separator.
                if (bindingAdapterPosition == 0) {
                    sepTop.invisible()
                } else {
                    sepTop.show()
                }
                rbShipping.setOnClickListener {
                    selectedItemPosition = bindingAdapterPosition
                    rbShipping.setChecked(true)
                    // The full redraw unchecks the previously selected row before the branch is
                    // reported to the listener.
                    updateSelectedItem(selectedItemPosition)
                    onClickItem?.invoke(item)
                }


            }
        }
    }
}
