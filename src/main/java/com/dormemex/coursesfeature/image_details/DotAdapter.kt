/*
 * Lists one thumbnail per image URL and marks one position as selected with a stroke and a 1.1x
 * scale. Clicks are only reported through onImageSelected with the adapter position; the adapter
 * does not move the highlight itself. The owner calls select to move it, and select rebinds just
 * the old and new items.
 */
package com.dormemex.coursesfeature.image_details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dormemex.coursesfeature.databinding.ItemCircleSmallBinding
import com.dormemex.utils.extention.loadImage

class DotAdapter(private val images: ArrayList<String>, private var selected: Int = 0) :
    RecyclerView.Adapter<DotAdapter.ViewHolder>() {
    var onImageSelected: ((pos: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemCircleSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                ViewHolder(it)
            }


    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The old position is saved before selected changes so that both the previously highlighted
     * item and the new one are rebound; e.g. select(3) after 1 refreshes items 1 and 3 only.
     */
    fun select(position: Int) {

        val old = selected
        selected = position
        notifyItemChanged(old)
        notifyItemChanged(selected)
    }

    inner class ViewHolder(private val binding: ItemCircleSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnClickListener {
                // RecyclerView reports NO_POSITION while the item is being removed or the data is
                // changing, so such clicks are dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onImageSelected?.let { it(bindingAdapterPosition) }
            }
        }

        fun bind(position: Int) {
            binding.ivCircle.loadImage(images[position])
            // The highlight is read from the adapter's selected field at bind time, which is why
            // select must notify the changed items to redraw them.
            binding.ivCircle.strokeWidth = if (selected == position) 2f else 0f
            binding.ivCircle.scaleX = if (selected == position) 1.1f else 1f
            binding.ivCircle.scaleY = if (selected == position) 1.1f else 1f
        }

    }
}
