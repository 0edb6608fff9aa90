/*
 * Maps each upstream Retrofit response to the QuizModel in its EndPointResponse data and emits it,
 * or throws a Throwable carrying an error key chosen by status code.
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
class QuizResponseCollector<T>(private val collector: FlowCollector<QuizModel>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires upstream elements to be Response objects; other values throw
        // ClassCastException.
        val response = value as Response<*>
        when {
            // A 2xx response with a null body, such as a 204, matches none of the branches below
            // except else.
            response.isSuccessful && response.body() != null -> {
                val body = response.body() as EndPointResponse<*>?
                collector.emit(body?.data as QuizModel)
            }
            response.code() == 400
                    && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L) -> throw Throwable("bad_request")
            // Reached for a 400 whose error body is non-empty or reports length -1 (unknown); the
            // result of handleError becomes the message.
            response.code() == 400 && response.errorBody() != null -> throw Throwable(handleError(response.errorBody()!!))
            response.code() == 401 -> throw Throwable("unAuthroized")
            response.code() == 404 -> throw Throwable("not_found")
            response.code() == 500 -> throw Throwable("serverError")
            response.code() == 503 -> throw Throwable("maintenanceMode")
            else -> throw handleException(Throwable())
        }
    }
}
