/*
 * Rating bar that mirrors itself by rotating 180 degrees about the Y axis when the default locale
 * is left-to-right, and stays unrotated for right-to-left locales; the locale is checked only
 * once, at construction.
 */
package com.dormemex.cartfeature.rate

import android.content.Context
import android.util.AttributeSet

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat

import com.willy.ratingbar.ScaleRatingBar

import java.util.Locale

class RTLRatingBar@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyle: Int = 0) :
    ScaleRatingBar(context, attrs, defStyle) {
    init {
        rotationY =
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                ViewCompat.LAYOUT_DIRECTION_RTL
            ) 0f else 180f
    }
}
