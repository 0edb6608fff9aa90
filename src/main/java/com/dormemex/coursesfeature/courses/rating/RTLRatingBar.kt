/*
 * Sets a Y-axis rotation on the bar once, during construction, from the default locale's layout
 * direction. Any direction other than right-to-left gets the 180-degree flip.
 */
package com.dormemex.coursesfeature.courses.rating

import android.content.Context
import android.util.AttributeSet

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat

import com.willy.ratingbar.ScaleRatingBar

import java.util.Locale

class RTLRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScaleRatingBar(context, attrs, defStyleAttr) {
    init {
        // Mirror the bar unless the locale is right-to-left
        rotationY =
            when (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())) {
                // Left-to-right and any unrecognised direction share the 180f branch, so only a
                // right-to-left locale leaves the bar unrotated.
                ViewCompat.LAYOUT_DIRECTION_LTR -> 180f
                ViewCompat.LAYOUT_DIRECTION_RTL -> 0f
                else -> 180f
            }
    }
}
