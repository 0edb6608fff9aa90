/*
 * Holds the metadata Gson reads for one image in order JSON, with each property bound through
 * @SerializedName to the JSON key of the same name.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("mimeType")
    val mimeType: String,
    @SerializedName("extension")
    val extension: String,
    @SerializedName("relativePath")
    val relativePath: String,
    @SerializedName("private")
    val `private`: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("url")
    val url: String
)
