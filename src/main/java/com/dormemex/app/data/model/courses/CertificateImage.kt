/*
 * Gson-mapped file descriptor for a certificate image, giving its hash, file name, MIME type,
 * extension, relative path and URL.
 */
package com.dormemex.app.data.model.courses

import com.google.gson.annotations.SerializedName

/**
 * All six fields are optional and default to null.
 */
data class CertificateImage(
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
    var url: String? = null)
