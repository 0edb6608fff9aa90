/*
 * Holds a message payload with nullable type, text, content, location and image-list fields;
 * Location is the imported Coords renamed by alias.
 */
package com.dormemex.app.data.model.chat_model

import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.model.branches_model.Coords as Location

/**
 * Every parameter defaults to null, so callers may pass any subset.
 */
data class LastMessage(val type : String? =  null,
                       val text : String? = null ,
                       val content : String? = null,
                       val location: Location? = null,
                       val file: List<Image>? = null,
                       val image: List<Image>? = null)
