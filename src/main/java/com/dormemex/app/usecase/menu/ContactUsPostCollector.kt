/*
 * Unwraps Retrofit responses from an untyped flow, passing the data of each successful
 * EndPointResponse body downstream with no further cast, and throwing a Throwable whose message
 * names the status for each failure.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Emits the response's data downstream, or maps a failed response's status code to a Throwable.
class ContactUsPostCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val response = value as Response<*>
        // A 2xx response with a null body fails this test and lands in the else branch, where no
        // listed code matches, so it ends at handleException.
        if (response.isSuccessful && response.body() != null) {
            val endPointResponse = response.body() as EndPointResponse<*>?
            val data = endPointResponse?.data!!
            downstream.emit(data)
        } else {
            if (response.code() == 400 && (response.errorBody() == null || (response.errorBody()?.contentLength() == 0L)))
                throw Throwable("bad_request")

            if (response.code() == 400 && response.errorBody() != null) {
                throw Throwable(response.errorBody()!!.handleError())
            }

            else if (response.code() == 401) {
                throw Throwable("unAuthroized")
            } else if (response.code() == 404) {
                throw Throwable("not_found")
            } else if (response.code() == 500) {
                throw Throwable("serverError")
            }
            else if (response.code() == 503) {
                throw Throwable("maintenanceMode")
            } else {
                throw Throwable().handleException()
            }
        }
    }
}
