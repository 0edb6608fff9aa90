/*
 * Shows a list of image address strings, one per item, in zoomable image views. Each row is
 * created from the item layout binding, and every bind starts a fresh load for that position. The
 * load downloads the bitmap on an IO thread and then sets it on the view on the main thread. A
 * blank string loads nothing, and a failed download is only logged.
 */
package com.dormemex.home.image_details

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dormemex.coursesfeature.databinding.ItemImageBinding
import com.dormemex.utils.BitmapUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

private const val TAG = "ImagesSliderAdapter"

/**
 * The list is indexed by adapter position, and its size is the item count.
 */
class ImagesSliderAdapter(private val images: ArrayList<String>) :
    RecyclerView.Adapter<ImagesSliderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    // Loads the bitmap off the main thread and shows it in the zoomable view.
    private fun handleImage(imageView: SubsamplingScaleImageView, image: String) {
        Observable.just(image)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {  }
            .filter { it.isNotBlank() }
            .map {
                // The !! turns a null bitmap into a NullPointerException, which Rx sends to the
                // error callback below, so it is logged instead of being shown.
                BitmapUtils.getBitmapFromURL(it)!!
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .subscribe({
                    imageView.setImage(
                        ImageSource.bitmap(it)
                    )
            }, { Log.e(TAG, "handleImage: could not load $image", it) })
    }

    inner class ViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            handleImage(binding.ivDetails, images[position])
            Log.e(TAG, "bind: ${images[position]}", )
        }

    }

}
