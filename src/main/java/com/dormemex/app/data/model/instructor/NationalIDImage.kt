/*
 * Metadata and location of one stored image file; every field may be null.
 */
package com.dormemex.app.data.model.instructor

data class NationalIDImage(
    val extension: String?,
    val fileName: String?,
    val hash: String?,
    val mimeType: String?,
    val relativePath: String?,
    val size: Int?,
    val url: String?
)
