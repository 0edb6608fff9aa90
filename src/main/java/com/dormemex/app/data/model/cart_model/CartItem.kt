/*
 * Holds one line of a shopping cart as deserialized data: the linked product, the quantity and its
 * bounds, price, discount and tax figures, chosen options and identifiers.
 */
package com.dormemex.app.data.model.cart_model

import com.google.gson.annotations.SerializedName
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.model.product_details_model.OptionTitle

/**
 * Only the quantity and its min and max bounds are var, so they can change in place. The JSON key
 * "quantity" fills quantityInCart, and every other property keeps its own name as its key.
 */
data class CartItem(
    val product: Product? = null,
    @SerializedName("quantity")
    var quantityInCart: Float? = null,
    var minQuantity:Float? = 1f,
    var maxQuantity:Float? = 1f,
    val originalPrice: Float? = null,
    val salePrice: Float? = null,
    val totalPrice: Float? = null,
    val totalPriceBeforeDiscount: Float? = null,
    val cartId: Int? = null,
    val hasDiscount: Boolean = false,
    val isDiscountActive: Boolean = false,
    val discountAmount: Float? = null,
    val finalPrice: Float? = null,
    val tax: Float? = null,
    val taxIncluded: Boolean? = false,
    val price: Float? = null,
    val options: List<OptionTitle>? = null,
    val id:Int? = null,
    val uniqueId: String? = null,
    val discountPercentageText: String? = null,
    val productType: String? = null
)
