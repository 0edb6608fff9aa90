/*
 * Turns each raw Retrofit response from the upstream flow either into the data field of its
 * EndPointResponse body, passed on to the wrapped collector, or into a thrown Throwable whose
 * message names the failure.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Collects lesson as seen responses and emits the data.
 */
internal class LessonAsSeenResponseCollector<T : kotlin.Any?>(
    private val collector: FlowCollector<T?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as Response<Any>
        // Failed codes and bodiless successes, such as a 204, go through the checks below in
        // order; a 400 whose error body is present and not zero-length gets its message from
        // handleError, and unmatched codes reach the final throw.
        if (!response.isSuccessful || response.body() == null) {
            // A 400 without a usable error body has no message to extract
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L))
                throw Throwable("bad_request")

            if (response.code() == 400 && response.errorBody() != null)
                throw Throwable(handleError(response.errorBody()!!))

            if (response.code() == 401)
                throw Throwable("unAuthroized")

            if (response.code() == 404)
                throw Throwable("not_found")

            if (response.code() == 500)
                throw Throwable("serverError")

            if (response.code() == 503)
                throw Throwable("maintenanceMode")

            throw handleException(Throwable())
        }

        collector.emit(
            (response.body() as EndPointResponse<*>).data!! as T
        )
    }
}
