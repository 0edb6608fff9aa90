/*
 * One content item in a section: a required id, an optional type and optional image-typed media
 * fields.
 */
package com.dormemex.app.data.model.sections

import com.dormemex.app.data.model.order_model.Image

data class Content(
    val id: Int,
    val type: String?= null,
    val attachments: List<Image>?= null,
    val video: Image?= null,
    val file: Image?= null
)
