/*
 * Holds the metadata Gson reads from a JSON file object: hash, file name, MIME type, extension,
 * relative path, size and URL.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class NationalIDImage(
    @SerializedName("hash")
    var hash: String? = null,
    @SerializedName("fileName")
    var fileName: String? = null,
    @SerializedName("mimeType")
    var mimeType: String? = null,
    @SerializedName("extension")
    var extension: String? = null,
    @SerializedName("relativePath")
    var relativePath: String? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("url")
    var url: String? = null
)
