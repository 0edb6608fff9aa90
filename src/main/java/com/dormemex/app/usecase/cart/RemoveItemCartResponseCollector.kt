/*
 * Unwraps Retrofit responses for removing a cart item: a successful body's data is cast to
 * CartModel and emitted to the wrapped collector, and a failure is thrown so the surrounding
 * collection stops.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.net.HttpURLConnection

class RemoveItemCartResponseCollector<T>(private val collector: FlowCollector<CartModel>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        var response = value as Response<Any>;
        if (response.isSuccessful && response.body() != null) {
            var endPointResponse = response.body() as EndPointResponse<*>;
            // A null data field, or data of any other type, makes this cast throw.
            collector.emit(endPointResponse.data as CartModel)
        } else {
            // The checks run top to bottom; a code outside 400, 401, 404, 500 and 503, such as
            // 403, skips them all and throws what handleException returns.
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L))
                throw Throwable("bad_request")
            else if (response.code() == 400 && response.errorBody() != null)
                throw Throwable(response.errorBody()!!.handleError())
            else if (response.code() == 401)
                throw Throwable("unAuthroized")
            else if(response.code()==HttpURLConnection.HTTP_NOT_FOUND)
                throw Throwable("not_found")
            else if(response.code()==HttpURLConnection.HTTP_INTERNAL_ERROR)
                throw Throwable("serverError")
            else if(response.code()== HttpURLConnection.HTTP_UNAVAILABLE)
                throw Throwable("maintenanceMode")
            else
                throw Throwable().handleException()
        }
    }
}
