/*
 * Groups one cart response: guest or customer details, the cart, the offered payment methods and
 * common info, each nullable and null by default.
 */
package com.dormemex.app.data.model.cart_model

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.currency.CommonInfo
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.model.product_details_model.GuestModel

data class CartModel(
    val guest: GuestModel? = null,
    val customer: UserModel? = null,
    val cart: Cart? = null,
    val paymentMethods: List<PaymentMethodInfo>? = null,
    val commonInfo: CommonInfo? = null
)
