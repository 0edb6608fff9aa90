/*
 * Turns each Retrofit response from an upstream flow into an OrdersModel for the wrapped
 * collector, or throws a Throwable whose message names the HTTP failure. transformOrders builds
 * this class around the caller's collector, so every upstream value passes through emit first.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

@Suppress("FunctionName")
internal class CartUseCaseOrdersCollector<T>(private val collector: FlowCollector<OrdersModel>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: the upstream flow must emit Response objects.
        val response = (value as Response<EndPointResponse<OrdersModel>?>)
        var data: OrdersModel? = null
        if (response.isSuccessful && response.body() != null) {
            if (response.body()?.data != null) {
                data = response.body()?.data!!
            }
        } else {
            // OkHttp reports -1 for an unknown length, so only a null or zero-length 400 body
            // gives "bad_request"; any other 400 body goes to handleError below.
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
            // Any other status, such as 403, ends here.
            throw handleException(Throwable())
        }
        collector.emit(data!!)
    }
}
