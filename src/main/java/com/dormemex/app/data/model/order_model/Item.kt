/*
 * Describes one order line item as Gson parses it: identifiers, status, Float price figures and
 * quantity, option strings and an optional nested Product.
 */
package com.dormemex.app.data.model.order_model

import com.google.gson.annotations.SerializedName

/**
 * Totals arrive precomputed rather than derived from price, tax or quantity; when the "product"
 * key is absent, product stays null.
 */
data class Item(
    @SerializedName("uniqueId")
    val uniqueId: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("priceWithOptions")
    val priceWithOptions: Float,
    @SerializedName("salePrice")
    val salePrice: Float,
    @SerializedName("tax")
    val tax: Float,
    @SerializedName("finalPrice")
    val finalPrice: Float,
    @SerializedName("quantity")
    val quantity: Float,
    @SerializedName("totalPriceBeforeDiscount")
    val totalPriceBeforeDiscount: Float,
    @SerializedName("totalPrice")
    val totalPrice: Float,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("product")
    val product: Product? = null,
)
