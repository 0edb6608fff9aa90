/*
 * Holds a video file's metadata as Gson reads it: hash, file name, MIME type, extension, relative
 * path and URL.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null.
 */
data class Video(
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
    @SerializedName("url")
    var url: String? = null
)
