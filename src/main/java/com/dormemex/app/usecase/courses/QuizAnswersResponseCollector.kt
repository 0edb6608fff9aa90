/*
 * Turns each upstream Retrofit response into a QuizModel emitted downstream, or throws a Throwable
 * whose message is an error key picked by status code.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.quiz.QuizModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Unwraps each [Response] and emits its [QuizModel] data.
 *
 * Throws a [Throwable] carrying an error key when the response failed.
 *
 */
class QuizAnswersResponseCollector<T>(private val collector: FlowCollector<QuizModel>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit Response objects; anything else throws ClassCastException here.
        val response = value as Response<*>
        when {
            // A successful response without a body, such as a 204, falls through to the else
            // branch.
            response.isSuccessful && response.body() != null -> {
                val body = response.body() as EndPointResponse<*>?
                collector.emit(body?.data as QuizModel)
            }
            // Must come before the next branch so that a 400 with an empty error body gives
            // "bad_request" instead of reaching handleError.
            response.code() == 400
                    && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L) -> throw Throwable("bad_request")
            response.code() == 400 && response.errorBody() != null -> throw Throwable(handleError(response.errorBody()!!))
            response.code() == 401 -> throw Throwable("unAuthroized")
            response.code() == 404 -> throw Throwable("not_found")
            response.code() == 500 -> throw Throwable("serverError")
            response.code() == 503 -> throw Throwable("maintenanceMode")
            else -> throw handleException(Throwable())
        }
    }
}
