/*
 * Reads the image URL from the launching intent, fetches the bitmap on an I/O thread and hands it
 * to the zoomable view on the main thread, hiding the progress indicator however the fetch ends.
 */
package com.dormemex.chatfeature.chat.image_details

import android.annotation.SuppressLint
import com.davemorrissey.labs.subscaleview.ImageSource
import com.dormemex.app.base.BaseActivity
import com.dormemex.chatfeature.R
import com.dormemex.chatfeature.databinding.ActivityImageDetailsBinding
import com.dormemex.utils.BitmapUtils
import com.dormemex.utils.extention.hide
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Shows a chat image (its URL in the "img" extra) full screen, zoomable. */
@AndroidEntryPoint(BaseActivity::class)
class ImageDetailsActivity : Hilt_ImageDetailsActivity(R.layout.activity_image_details) {
    private lateinit var binding: ActivityImageDetailsBinding

    @SuppressLint("CheckResult")
    override fun init() {
        // The binding wraps the content view already set through rootImg, and it is assigned
        // before the chain starts so every callback finds it.
        binding = ActivityImageDetailsBinding.bind(findViewById(R.id.rootImg))
        // A missing or blank extra is filtered out and the chain completes with no image; a null
        // bitmap fails the non-null assertion and only prints the trace.
        Observable.just(intent.getStringExtra("img").orEmpty())
            .subscribeOn(Schedulers.io())
            .filter { it.isNotBlank() }
            .map { BitmapUtils.getBitmapFromURL(it)!! }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.loadProgress.hide() }
            .subscribe({ binding.ivDetails.setImage(ImageSource.bitmap(it)) }, { it.printStackTrace() })
    }
}
