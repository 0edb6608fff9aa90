/*
 * Holds two distinct integer codes as shared named constants.
 */
package com.dormemex.resources_utils

object CODES {
    val RC_FB: Int = 300

    val RC_MAIL: Int = 400
}
