/*
 * Unwraps each upstream Retrofit response into the records list of its SectionsResponse and emits
 * that list, or throws a Throwable keyed by status code when the call failed.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.sections.SectionModel
import com.dormemex.app.data.model.sections.SectionsResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Unwraps each [Response] and emits the section records of its [SectionsResponse] data.
 *
 * Throws a [Throwable] carrying an error key when the response failed.
 *
 */
class SectionsResponseCollector<T>(private val collector: FlowCollector<List<SectionModel>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<*>
        when {
            response.isSuccessful && response.body() != null -> {
                val body = response.body() as EndPointResponse<*>?
                collector.emit((body?.data as SectionsResponse).records)
            }
            // Ordered before the next branch so that a 400 with a missing or zero-length error
            // body gives "bad_request".
            response.code() == 400
                    && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L) -> throw Throwable("bad_request")
            response.code() == 400 && response.errorBody() != null -> throw Throwable(handleError(response.errorBody()!!))
            response.code() == 401 -> throw Throwable("unAuthroized")
            response.code() == 404 -> throw Throwable("not_found")
            response.code() == 500 -> throw Throwable("serverError")
            // Any unmatched code, such as 403, or a success without a body ends in the else
            // branch.
            response.code() == 503 -> throw Throwable("maintenanceMode")
            else -> throw handleException(Throwable())
        }
    }
}
