/*
 * Unwraps each Retrofit response that reaches a flow as Any: a successful body is read as
 * EndPointResponse and its data goes to the wrapped collector, and any failure is thrown as a
 * Throwable, which ends the collection started by reOrderTransform.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.net.HttpURLConnection

class ReOrderResponseCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        var response = value as Response<Any>;
        // A 2xx code with a null body does not count as success: it drops to the else branch,
        // matches none of the listed codes and ends in the final throw.
        if (response.isSuccessful && response.body() != null) {
            var endPointResponse = response.body() as EndPointResponse<*>;
            // data must be non-null here, or !! throws NullPointerException.
            collector.emit(endPointResponse.data!!)
        } else {
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!
                    .contentLength() == 0L)
            )
                throw Throwable("bad_request")
            else if (response.code() == 400 && response.errorBody() != null)
                throw Throwable(response.errorBody()!!.handleError())
                    else if (response.code() == 401)
                throw Throwable("unAuthroized")
                        else if(response.code()== HttpURLConnection.HTTP_NOT_FOUND)
                throw Throwable("not_found")
                        else if(response.code()== HttpURLConnection.HTTP_INTERNAL_ERROR)
                throw Throwable("serverError")
                            else if(response.code()== HttpURLConnection.HTTP_UNAVAILABLE)
                throw Throwable("maintenanceMode")
            else
                throw Throwable().handleException()
        }
    }
}
