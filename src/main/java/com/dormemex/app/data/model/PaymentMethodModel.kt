package com.dormemex.app.data.model

import com.dormemex.app.data.model.orders.PaymentMethodInfo

/**
 * The list of payment methods the store offers.
 */
data class PaymentMethodModel(
    val records: List<PaymentMethodInfo>? = null
)
