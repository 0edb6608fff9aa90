/*
 * Converts each Retrofit response from an upstream flow into a WalletModel for the wrapped
 * downstream collector, or throws. Because emit either forwards or throws, the first error
 * response stops collection of the source. The exception then propagates to whoever collects the
 * outer flow.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.WalletModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class WalletResponseCollector(private val collector: FlowCollector<WalletModel>) : FlowCollector<Response<Any?>> {

    override suspend fun emit(value: Response<Any?>) {
        val response = value
        if (response.isSuccessful && response.body() != null) {
            val emitData = (response.body() as EndPointResponse<*>?)?.data as WalletModel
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
            // Reached by any status not listed above, such as 403 or 502, and by a 2xx response
            // with a null body. The result of handleException is what gets thrown.
            throw handleException(Throwable())
        }
    }
}
