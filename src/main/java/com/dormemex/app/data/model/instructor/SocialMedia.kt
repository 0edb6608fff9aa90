/*
 * Three optional social profile links; any of them may be null.
 */
package com.dormemex.app.data.model.instructor

data class SocialMedia(
    val facebook: String?,
    val linkedIn: String?,
    val twitter: String?
)
