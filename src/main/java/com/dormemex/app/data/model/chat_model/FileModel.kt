package com.dormemex.app.data.model.chat_model

/**
 * Describes a file by name, extension, path, MIME type and hash; only audioDuration is mutable.
 */
data class FileModel(
    val fileName: String? = null,
    val extension: String? = null,
    val relativePath: String? = null,
    val mimeType: String? = null,
    val hash: String? = null,
    val uriPath: String? = null,
    var audioDuration:Int? = null,
    val url:String? = null
)
