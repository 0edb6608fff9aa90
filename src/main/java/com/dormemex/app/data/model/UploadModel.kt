package com.dormemex.app.data.model

import com.dormemex.app.data.model.home.Image

/**
 * The files stored by one upload request; uploads is null when the key is missing.
 */
data class UploadModel(
    val uploads: List<Image>? = null
)
