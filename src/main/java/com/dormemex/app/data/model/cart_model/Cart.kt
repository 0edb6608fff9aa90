/*
 * Models a cart in which every field is nullable and defaults to null, so a JSON key that is
 * absent stays null.
 */
package com.dormemex.app.data.model.cart_model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills totalPrice from the JSON key totalFinalPrice, while the other fields keep their own
 * names.
 */
data class Cart(

    val cartChanges: List<CartChangesItem>? = null,

    val totals: List<TotalsItem>? = null,

    val coupon: Coupon? = null,

    val hasChanges: Boolean? = null,

    @field:SerializedName("totalFinalPrice")
    val totalPrice: TotalPrice? = null,

    val items: List<CartItem>? = null
)
