/*
 * Models a participant with nullable fields; only email lacks a default, so each constructor call
 * must pass it, even as null.
 */
package com.dormemex.app.data.model.chat_model

import com.dormemex.app.data.model.home.Image

data class Participants(val id:Int? = null, val name:String? = null, val email:String?
                        , val image: Image? = null, val type:String? = null, val  isOnline:Boolean? = null,
                        val role: String? = null,
                        val currentUser: Boolean? = null
)
