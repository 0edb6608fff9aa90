package com.dormemex.utils.extention

import android.content.res.Resources

/**
 * Converts this pixel value to dp
 * */
inline val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts this dp value to pixels
 * */
inline val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
