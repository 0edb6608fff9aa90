/*
 * Shows a list of Image items as pages, loading each item's url into the item's image view and
 * passing taps back through the constructor callback. Callers fill it through submitList, which
 * replaces the whole list and redraws every item. The view holders read the shared list by
 * position, both when binding and when clicked. So the list has to change only through submitList,
 * which notifies the adapter, for those positions to stay in step with the pages on screen.
 */
package com.dormemex.coursesfeature.contents.image_viewer

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dormemex.app.data.model.order_model.Image
import com.dormemex.coursesfeature.databinding.ItemImageViewerBinding
import com.dormemex.utils.extention.loadImage

class ImageViewerAdapter(private val onImageClicked: (image: Image) -> Unit) :
    RecyclerView.Adapter<ImageViewerAdapter.ImageViewHolder>() {

            /**
             * Public and mutable; the owning fragment reads it directly to build the full set of
             * urls it passes on when an image is tapped.
             */
            val list = arrayListOf<Image>()

            inner class ImageViewHolder(private val binding: ItemImageViewerBinding) : RecyclerView.ViewHolder(binding.root) {
                init {
                    binding.iv.setOnClickListener {
                        // bindingAdapterPosition is NO_POSITION while the holder's item is being
                        // removed or the data set is being re-laid out after notifyDataSetChanged,
                        // so the check avoids a list lookup at -1, which would throw.
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            val image = list[bindingAdapterPosition]
                            onImageClicked(image)
                        }
                    }
                }

                fun bind(position: Int) {
                    binding.iv.loadImage(list[position].url)
                }
            }

            private fun handleImage(imageView: SubsamplingScaleImageView, image: String) {
                Glide.with(imageView.context)
                    .asBitmap()
                    .load(image)
                    .into(object : SimpleTarget<Bitmap?>() {

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            imageView.setImage(ImageSource.bitmap(resource))
                        }
                    })
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
                return ImageViewHolder(
                    ItemImageViewerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
                holder.bind(position)
            }

            override fun getItemCount(): Int {
                return list.size
            }

    /**
     * Replaces the contents rather than appending. A null argument leaves the list empty.
     * notifyDataSetChanged redraws all items because no per-item difference is worked out.
     */
    fun submitList(attachments: List<Image>?) {
        list.clear()
        attachments?.let {
            list.addAll(attachments)
        }
        notifyDataSetChanged()
    }
        }
