/*
 * Holds nullable file metadata, paths and a URL, all defaulting to null; only audioDuration is
 * mutable.
 */
package com.dormemex.app.data.model.home

data class Image(
    val fileName: String? = null,
    val extension: String? = null,
    val relativePath: String? = null,
    val mimeType: String? = null,
    val hash: String? = null,
    val uriPath: String? = null,
    var audioDuration: Int? = null,
    val url: String? = null
)
