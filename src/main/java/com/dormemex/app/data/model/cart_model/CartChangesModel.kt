/*
 * Wraps a nullable list of cart change items that is null by default.
 */
package com.dormemex.app.data.model.cart_model

data class CartChangesModel(

    val records: List<CartChangesItem>? = null
)
