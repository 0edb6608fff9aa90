/*
 * Groups a titled, publishable list of Banner items under a nullable id.
 */
package com.dormemex.app.data.model.home

data class Slider(
    val id: Int? = null,
    val published: Boolean? = null,
    val title: String? = null,
    val banners: List<Banner>? = null
)
