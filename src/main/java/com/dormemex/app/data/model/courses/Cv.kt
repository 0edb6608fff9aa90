/*
 * Holds the metadata of an uploaded file as Gson maps it from JSON, with each key named explicitly
 * by @SerializedName.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
data class Cv(
    @SerializedName("hash")
    var hash: String? = null,
    @SerializedName("fileName")
    var fileName: String? = null,
    @SerializedName("mimeType")
    var mimeType: String? = null,
    @SerializedName("extension")
    var `extension`: String? = null,
    @SerializedName("relativePath")
    var relativePath: String? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("url")
    var url: String? = null,
)
