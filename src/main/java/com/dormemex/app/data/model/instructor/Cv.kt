/*
 * Metadata for a CV file; every property is nullable, so callers must null-check.
 */
package com.dormemex.app.data.model.instructor

data class Cv(
    val extension: String?,
    val fileName: String?,
    val hash: String?,
    val mimeType: String?,
    val relativePath: String?,
    val size: Int?,
    val url: String?
)
