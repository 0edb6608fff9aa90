/*
 * Pages through image URLs, one per item, showing each in a zoomable SubsamplingScaleImageView.
 * Every bind starts its own RxJava chain that downloads the bitmap on the io scheduler and hands
 * it to the view on the main thread. Binding returns before the image arrives, so the view fills
 * in asynchronously. Load failures are logged rather than thrown.
 */
package com.dormemex.coursesfeature.image_details

import android.annotation.SuppressLint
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

class ImagesSliderAdapter(private val images: ArrayList<String>) :
    RecyclerView.Adapter<ImagesSliderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ViewHolder(it)
        }


    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each call starts a fresh download, so rebinding the same position fetches the image
         * again.
         */
        fun bind(position: Int) {
            handleImage(binding.ivDetails, images[position])
            Log.e(TAG, "bind: ${images[position]}")

        }
    }


    /**
     * A null or blank URL is filtered out, so the chain completes without calling either subscribe
     * callback and nothing is set on the view.
     */
    @SuppressLint("CheckResult")
    private fun handleImage(imageView: SubsamplingScaleImageView, image: String) {
        // Download the bitmap off the main thread, then show it
        Observable.just(image)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
            }
            .filter { it.isNullOrBlank().not() }
            .map {
                // If the download returns null, the !! throws inside map; RxJava routes that
                // exception to the error callback below instead of crashing the app.
                BitmapUtils.getBitmapFromURL(it)!!
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }.subscribe({
                // Runs on the main thread because of observeOn, which the view needs when its
                // image is set.
                imageView.setImage(ImageSource.bitmap(it))
            }, {
                Log.e(TAG, "handleImage: failed to load $image", it)
            })
    }

}

/**
 * Log tag shared by the per-bind message and the load-failure message.
 */
private const val TAG = "ImagesSliderAdapter"
