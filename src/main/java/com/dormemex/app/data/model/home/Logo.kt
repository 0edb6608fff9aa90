/*
 * Holds the same nullable file fields as Image, minus uriPath and audioDuration.
 */
package com.dormemex.app.data.model.home

data class Logo(
    val fileName: String? = null,
    val extension: String? = null,
    val relativePath: String? = null,
    val mimeType: String? = null,
    val hash: String? = null,
    val url: String? = null
)
