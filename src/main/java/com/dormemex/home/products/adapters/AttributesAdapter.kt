/*
 * Shows a product's attributes as key and value rows in a RecyclerView. swapData stores a mutable
 * copy of the given list, so removeWithIndex can later delete rows without changing the caller's
 * list. swapData and updateSelectedItem then redraw every row, while removeWithIndex notifies only
 * the removed row and the rows after it.
 */
package com.dormemex.home.products.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.app.data.model.product_details_model.Attribute
import com.dormemex.home.R
import com.dormemex.home.databinding.ItemProductAttributeBinding

class AttributesAdapter : RecyclerView.Adapter<AttributesAdapter.AttributesVH>() {
    private var data: MutableList<Attribute> = mutableListOf()
    var onClickItem: ((Attribute, Int) -> Unit)? = null
    var selectedItemPosition = -1

    fun updateSelectedItem(position: Int) {
        selectedItemPosition = position
        notifyDataSetChanged()
    }

    inner class AttributesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Attribute) {
            val binding = ItemProductAttributeBinding.bind(itemView)
            // If the attribute is null, the name is null and the key label shows no text.
            binding.tvKey.text = item.attribute?.name
            binding.tvValue.text = item.value
        }
    }

    fun swapData(data: List<Attribute>) {
        this.data = data.toMutableList()
        notifyDataSetChanged()
    }

    fun removeWithIndex(index: Int) {
        // An index outside 0 until itemCount throws IndexOutOfBoundsException before any
        // notification is sent.
        data.removeAt(index)
        notifyItemRemoved(index)
        // Rebinds rows from the removed index onward, so the views that moved up by one show their
        // new positions.
        notifyItemRangeChanged(index, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributesVH {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_product_attribute, parent, false).let {
            AttributesVH(it)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: AttributesVH, position: Int) {
        holder.bind(data[position])
    }
}
