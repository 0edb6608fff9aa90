/*
 * Turns a flow of Retrofit cart responses into a flow of CartModel. A successful response with a
 * body passes its data to the wrapped collector, and any other response ends collection with a
 * thrown error.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Passes the response data downstream, or throws an error keyed by the HTTP status code.
class UpdateItemCartCollector<T>(
    private val downstream: FlowCollector<CartModel>,
) : FlowCollector<T> {

    /**
     * The cast only checks that the value is a Response, so any other value fails with
     * ClassCastException.
     */
    override suspend fun emit(value: T) = when {
        (value as Response<EndPointResponse<CartModel>?>).isSuccessful && value.body() != null -> {
            // If a successful body has null data, the `!!` throws NullPointerException.
            downstream.emit(value.body()?.data!! as CartModel)
        }
        // A 400 with no error body or a zero-length one stops here, so the next branch sees only
        // 400s whose body length is unknown or positive.
        value.code() == 400 && (value.errorBody() == null || value.errorBody()?.contentLength() == 0L) -> {
            throw Throwable("bad_request")
        }
        value.code() == 400 && value.errorBody() != null -> throw Throwable(value.errorBody()!!.handleError())
        value.code() == 401 -> throw Throwable("unAuthroized")
        value.code() == 404 -> throw Throwable("not_found")
        value.code() == 500 -> throw Throwable("serverError")
        value.code() == 503 -> throw Throwable("maintenanceMode")
        else -> throw Throwable().handleException()
    }
}
