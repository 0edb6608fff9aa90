/*
 * Describes one chat room; only id is required, and totalUnseen defaults to 0 when not passed.
 */
package com.dormemex.app.data.model.chanel_model

import com.dormemex.app.data.model.order_model.CreatedAt

data class RoomChat(
    val id :Int,
    val totalUnseen:Int?=0,
    val tweet :TweetIds?=null,
    val createdAt: CreatedAt?=null,
    val otherCustomer: CustomerChat?=null,
    val file:List<String>?=null,
    val lastMessage:String?=null

)
