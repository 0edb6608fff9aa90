package com.dormemex.utils.extention

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File

/** Loads a url, drawable id, uri or file into the view; null clears it. */
fun ImageView?.loadImage(model: Any?) {
    this ?: return
    Glide.with(this).load(model).into(this)
}

fun ImageView.loadFromUrl(url: String?) = loadImage(url)

fun ImageView.loadImagePicasso(url: String?) = loadImage(url)

fun ImageView.loadImageFile(file: File) = loadImage(file)

/** Loads [model] cropped to fill the view, with corners rounded by [radius] dp. */
fun ImageView.loadImageWithCorner(model: Any?, radius: Int, context: Context) {
    Glide.with(context).load(model).transform(CenterCrop(), RoundedCorners(radius.px)).into(this)
}

/** Tints the image with the colour resource [colorRes]. */
fun ImageView.tintImage(colorRes: Int) {
    setColorFilter(ContextCompat.getColor(context, colorRes))
}
