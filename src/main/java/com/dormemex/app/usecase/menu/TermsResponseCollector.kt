/*
 * Converts each Retrofit response from an upstream flow into a SettingsModel for the wrapped
 * downstream collector, or throws. A successful response with a body is tested first. Otherwise
 * the HTTP status code picks a fixed error message, and any code not listed goes to
 * handleException.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class TermsResponseCollector(private val collector: FlowCollector<SettingsModel>) : FlowCollector<Response<Any?>> {

    override suspend fun emit(value: Response<Any?>) {
        val response = value
        if (response.isSuccessful && response.body() != null) {
            val emitData = (response.body() as EndPointResponse<*>?)?.data as SettingsModel
            collector.emit(emitData)
        } else if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)) {
            throw Throwable("bad_request")
        } else if (response.code() == 400 && response.errorBody() != null) {
            throw Throwable(response.errorBody()!!.handleError())
        } else if (response.code() == 401) {
            throw Throwable("unAuthroized")
        } else if (response.code() == 404) {
            throw Throwable("not_found")
        } else if (response.code() == 500) {
            throw Throwable("serverError")
        } else if (response.code() == 503) {
            throw Throwable("maintenanceMode")
        } else {
            throw handleException(Throwable())
        }
    }
}
