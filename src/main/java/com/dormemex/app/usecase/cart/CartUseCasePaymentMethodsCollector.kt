/*
 * Handles cart responses like the orders collector, but emits the cart's payment methods paired
 * with its total price. Failed responses become a thrown Throwable chosen by HTTP status;
 * successful ones reach the wrapped collector as one pair.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.model.cart_model.TotalPrice
import com.dormemex.app.data.model.orders.PaymentMethodInfo
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

@Suppress("FunctionName")
internal class CartUseCasePaymentMethodsCollector<T>(private val collector: FlowCollector<Pair<List<PaymentMethodInfo>,TotalPrice?>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The upstream flow must emit Response values; any other type fails this cast.
        val response = (value as Response<EndPointResponse<CartModel>?>)
        var data: CartModel? = null
        if (response.isSuccessful && response.body() != null) {
            if (response.body()?.data != null) {
                data = response.body()?.data!!
            }
        } else {
            // A 400 whose error body is null or reports length 0 yields "bad_request"; a 400 with
            // content goes on to handleError.
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)) {
                throw Throwable("bad_request")
            }
            if (response.code() == 400 && response.errorBody() != null) {
                throw Throwable(response.errorBody()!!.handleError())
            }
            if (response.code() == 401) {
                throw Throwable("unAuthroized")
            }
            if (response.code() == 404) {
                throw Throwable("not_found")
            } else if (response.code() == 500) {
                throw Throwable("serverError")
            } else if (response.code() == 503) {
                throw Throwable("maintenanceMode")
            }
            throw handleException(Throwable())
        }
        // A null paymentMethods becomes an empty list, while a missing cart or total price leaves
        // the second element null.
        collector.emit(
            Pair<List<PaymentMethodInfo>,TotalPrice?>(
                data!!.paymentMethods ?: emptyList(),
                data.cart?.totalPrice,
            )
        )
    }
}
