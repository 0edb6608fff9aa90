/*
 * Converts each Retrofit response from an upstream flow into a list of Image for the wrapped
 * downstream collector, or throws. It checks status codes in the same order as the settings and
 * wallet collectors. Only the success branch differs: it unwraps the uploads list from the
 * response data.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UploadModel
import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UploadsResponseCollector(private val collector: FlowCollector<List<Image>>) : FlowCollector<Response<Any?>> {

    override suspend fun emit(value: Response<Any?>) {
        val response = value
        if (response.isSuccessful && response.body() != null) {
            // A null uploads list is emitted as an empty list, so downstream never receives null
            // for a successful response.
            val emitData = ((response.body() as EndPointResponse<*>?)?.data as UploadModel).uploads ?: emptyList()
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
