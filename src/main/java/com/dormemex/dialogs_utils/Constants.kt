/*
 * String keys naming the three gravity placements a dialog can use.
 */
package com.dormemex.dialogs_utils

object Constants {
    object Gravity {
        const val GRAVITY_CENTER = "GRAVITY_CENTER"
        const val GRAVITY_BOTTOM = "GRAVITY_BOTTOM"
        const val GRAVITY_TOP = "GRAVITY_TOP"
    }
}
