/*
 * Maps each Retrofit response from an untyped flow either to its body's data, emitted downstream
 * untyped, or to a thrown Throwable keyed on the status code, using the same branch order as the
 * other menu collectors.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Emits the response's data downstream, or maps a failed response's status code to a Throwable.
class DeleteAccountCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any value that is not a Response throws ClassCastException here, before any status check
        // runs.
        val response = value as Response<*>
        if (response.isSuccessful && response.body() != null) {
            val endPointResponse = response.body() as EndPointResponse<*>?
            val data = endPointResponse?.data!!
            downstream.emit(data)
        } else {
            if (response.code() == 400 && (response.errorBody() == null || (response.errorBody()?.contentLength() == 0L)))
                throw Throwable("bad_request")

            // This runs only if the 400 check above did not throw, so the error body here is
            // non-empty or of unknown length, and handleError builds the message from it.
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
