/*
 * Renders a list of ItemFilter options, one row each showing the item's label and a checkbox that
 * mirrors its isSelect flag. Toggling a checkbox sends the item, its position at that moment and
 * the new checked state to onClickItem. The adapter never writes isSelect itself, so the caller
 * keeps the state and feeds it back through swapData or removeWithIndex.
 */
package com.dormemex.searchfeature.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.data.model.brands.ItemFilter
import com.dormemex.resources_utils.databinding.ItemBrandsBinding
import com.dormemex.searchfeature.R

class BrandCatSelectionAdapter :
    RecyclerView.Adapter<BrandCatSelectionAdapter.SelectionVH>() {

    private var data = mutableListOf<ItemFilter>()

    var onClickItem: ((selectedItem: ItemFilter, position: Int,isSelect:Boolean) -> Unit)? =
        null
    private var selectedOptions = listOf<ItemFilter>()

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    var selectedItemPosition = RecyclerView.NO_POSITION

    inner class SelectionVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(item: ItemFilter) {
            val binding = ItemBrandsBinding.bind(itemView)

            binding.apply {
                tvTitle.text = item.label
                Log.e("options", selectedOptions.toString())
                // Detaching the listener before setting isChecked keeps a recycled row from
                // reporting the restored state to onClickItem as if the user had toggled it.
                cbDefault.setOnCheckedChangeListener(null)
                cbDefault.isChecked = item.isSelect
                cbDefault.setOnCheckedChangeListener { _, isChange ->
                    onClickItem?.invoke(item, adapterPosition,isChange)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SelectionVH {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_brands, parent, false)
        return SelectionVH(view)
    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: SelectionVH, position: Int) {
        holder.bind(data[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(data: List<ItemFilter>) {
        // The caller's list is kept without copying and must be a MutableList at runtime, or the
        // cast throws; removeWithIndex later deletes from this same list.
        this.data = data as MutableList<ItemFilter>
        this.selectedOptions = selectedOptions
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }
}
