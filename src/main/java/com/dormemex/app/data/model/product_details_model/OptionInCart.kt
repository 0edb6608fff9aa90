/*
 * Describes one choosable option by id and name, with an optional price.
 */
package com.dormemex.app.data.model.product_details_model

data class OptionInCart(
    val id:String?=null,
    val price: Float?=null,
    val name: String?=null
)
