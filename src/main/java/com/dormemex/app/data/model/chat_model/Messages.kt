/*
 * Models one chat message for Gson: SerializedName maps the JSON keys attachment, attachments and
 * isSeen onto file, files and seen, while every field is nullable with a null default.
 */
package com.dormemex.app.data.model.chat_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.model.order_model.CreatedAt
import com.dormemex.app.data.model.branches_model.Coords as Location

data class Messages(val type:String? = null, val message:String? = null,
                    @SerializedName("attachment")
                    val file: Image? = null,
                    @SerializedName("attachments")
                    val files: List<Image>? = null,
                    val location: Location? = null,
                    val dateMessage: String? = null,
                    val id:Long? = null,
                    @SerializedName("isSeen")
                    val seen:Boolean? = null,
                    val chatId:Long? = null,
                    val createdAt: CreatedAt? = null,
                    val updatedAt : CreatedAt? = null,
                    val createdBy : Participants? = null,
                    val currentUser: Boolean? = null)
