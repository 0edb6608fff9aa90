/*
 * Shows a horizontal strip of circular thumbnails, one per image URL, and marks the selected index
 * with a stroke and a slight enlargement. A tap only reports its position through onImageSelected
 * and leaves the highlight alone. The owner moves the highlight by calling select, which rebinds
 * just the old and the new row.
 */
package com.dormemex.home.image_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.coursesfeature.databinding.ItemCircleSmallBinding
import com.dormemex.utils.extention.loadImage

class DotAdapter(
    private val images: ArrayList<String>,
    private var selected: Int = 0,
) : RecyclerView.Adapter<DotAdapter.ViewHolder>() {

    var onImageSelected: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCircleSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * For example, with selected at 1, select(3) stores 3 and rebinds rows 1 and 3, so row 1 loses
     * its stroke and scale and row 3 gains them.
     */
    fun select(position: Int) {
        val old = selected
        this.selected = position
        notifyItemChanged(old)
        notifyItemChanged(selected)
    }

    inner class ViewHolder(private val binding: ItemCircleSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Drops taps on a row that currently has no adapter position.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onImageSelected?.invoke(bindingAdapterPosition)
            }
        }

        fun bind(position: Int) {
            val isSelected = selected == position
            binding.ivCircle.loadImage(images[position])

            // Rows are recycled, so the unselected branch must reset the stroke and scale that a
            // previous binding may have set.
            binding.ivCircle.strokeWidth = if (isSelected) 2f else 0f

            binding.ivCircle.scaleX = if (isSelected) 1.1f else 1f
            binding.ivCircle.scaleY = if (isSelected) 1.1f else 1f
        }
    }
}
