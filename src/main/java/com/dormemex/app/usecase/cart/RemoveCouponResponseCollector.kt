/*
 * Applies the same response unwrapping to coupon removal, but the wrapped collector takes
 * CartModel, so the body's data field is cast to CartModel before it is emitted; failures become
 * thrown Throwables keyed by status code.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.net.HttpURLConnection

class RemoveCouponResponseCollector<T>(private val collector: FlowCollector<CartModel>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        var response = value as Response<Any>;
        if (response.isSuccessful && response.body() != null) {
            var endPointResponse = response.body() as EndPointResponse<*>;
            collector.emit(endPointResponse.data  as CartModel)
        } else {
            // The two 400 branches are ordered so that a missing or zero-length error body gives
            // the fixed bad_request key; a body of unknown length reports contentLength -1, not 0,
            // so it goes to handleError instead.
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                    .contentLength() == 0L)
            )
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
