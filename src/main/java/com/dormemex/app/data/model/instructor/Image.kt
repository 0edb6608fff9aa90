/*
 * Metadata for an image file, same shape as Cv; every property is nullable.
 */
package com.dormemex.app.data.model.instructor

data class Image(
    val extension: String?,
    val fileName: String?,
    val hash: String?,
    val mimeType: String?,
    val relativePath: String?,
    val size: Int?,
    val url: String?
)
