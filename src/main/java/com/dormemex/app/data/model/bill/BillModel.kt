/*
 * Groups the shipping and payment options, cart, branches and customer into one immutable value;
 * only commonInfo must be supplied.
 */
package com.dormemex.app.data.model.bill

import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.app.data.model.cart_model.Cart
import com.dormemex.app.data.model.currency.CommonInfo
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.model.orders.ShippingMethods

/**
 * shippingMethods defaults to an empty list while the other lists default to null, so readers must
 * handle both.
 */
data class BillModel(
    val shippingMethods: List<ShippingMethods>? = emptyList(),
    val cart: Cart? = null,
    val paymentMethods: List<PaymentMethodInfo>? = null,
    val branches: List<Branch>? = null,
    val customer: UserModel? = null,
    val commonInfo: CommonInfo
)
