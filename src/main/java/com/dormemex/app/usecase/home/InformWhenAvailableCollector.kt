/*
 * Unwraps each Retrofit response a flow emits: a successful call with a body passes its data field
 * to the wrapped collector, and any other outcome becomes a thrown Throwable whose message depends
 * on the HTTP status code.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class InformWhenAvailableCollector constructor(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = (value as Response<EndPointResponse<Any>>)
        if (response.isSuccessful && response.body() != null) {
            collector.emit(response.body()!!.data!!)
        } else {
            // A 400 with no error body or a zero-length one gets a fixed message; an unknown
            // length of -1 falls through to the handleError branch.
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L)) {
                throw Throwable(message = "bad_request")
            } else if (response.code() == 400 && response.errorBody() != null) {
                throw Throwable(message = handleError(response.errorBody()!!))
            } else if (response.code() == 401) throw Throwable(message = "unAuthroized")
            else if (response.code() == 404) throw Throwable(message = "not_found")
            else if (response.code() == 500) throw Throwable(message = "serverError")
            else if (response.code() == 503) throw Throwable(message = "maintenanceMode")
            else throw handleException(Throwable())
        }
    }


}
