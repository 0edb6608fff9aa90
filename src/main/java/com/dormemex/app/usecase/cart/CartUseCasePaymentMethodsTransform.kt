/*
 * Lets a collector of payment methods and total price consume an upstream response flow by
 * wrapping itself in CartUseCasePaymentMethodsCollector and collecting until the upstream
 * completes.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.cart_model.TotalPrice
import com.dormemex.app.data.model.orders.PaymentMethodInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal suspend fun <T> FlowCollector<Pair<List<PaymentMethodInfo>,TotalPrice?>>.transformPaymentMethods(thisTransform: Flow<T>) {
    thisTransform.collect(CartUseCasePaymentMethodsCollector(this))
}
