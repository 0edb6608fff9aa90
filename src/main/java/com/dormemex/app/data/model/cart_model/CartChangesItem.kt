/*
 * Describes one change to a cart product, with a type, a message and an optional price change;
 * every field is nullable.
 */
package com.dormemex.app.data.model.cart_model

data class CartChangesItem(

    val priceChange: PriceChange? = null,

    val productId: Int? = null,

    val changeType: String? = null,

    val message: String? = null,

    val productType: String? = null
)
