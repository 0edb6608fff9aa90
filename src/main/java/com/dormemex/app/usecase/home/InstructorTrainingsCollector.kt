/*
 * Adapts a flow of Retrofit responses into a flow of TrainingModel values. Each successful
 * response with a body has its data unwrapped and passed to the wrapped collector. Every other
 * response becomes a thrown Throwable whose message names the HTTP failure. Nothing is emitted for
 * a failed response, so the throw ends the surrounding collection.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.books.TrainingModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class InstructorTrainingsCollector(
    private val collector: FlowCollector<TrainingModel>
) : FlowCollector<Response<EndPointResponse<*>>> {
    override suspend fun emit(response: Response<EndPointResponse<*>>) {
        // A successful code with a null body, such as 204, skips this branch and falls into the
        // when below, where it usually reaches else.
        if (response.isSuccessful && response.body() != null) {
            collector.emit(response.body()?.data!! as TrainingModel)
        } else when {
            response.code() == 400 &&
                    (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L) -> {
                throw Throwable("bad_request")
            }
            response.code() == 400 &&
                    response.errorBody() != null -> {
                throw Throwable(handleError(response.errorBody()!!))
            }
            response.code() == 401 -> {
                throw Throwable("unAuthroized")
            }
            response.code() == 404 -> {
                throw Throwable("not_found")
            }
            response.code() == 500 -> {
                throw Throwable("serverError")
            }
            response.code() == 503 -> {
                throw Throwable("maintenanceMode")
            }
            else -> throw handleException(Throwable())
        }
    }
}
