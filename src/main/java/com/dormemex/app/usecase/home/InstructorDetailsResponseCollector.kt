/*
 * Turns each upstream Retrofit Response into either an InstructorModel emitted to the wrapped
 * collector or a thrown Throwable naming the failure, so a failed request ends the collection.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.instructor.InstructorModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class InstructorDetailsResponseCollector(
    private val collector: FlowCollector<InstructorModel>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val response = (value as Response<*>)

        // A success with a null body also enters here; a 204, for example, matches no branch and
        // reaches the else case.
        if (!response.isSuccessful || response.body() == null) {
            when {
                // Placed before the 400-with-body branch so handleError only gets a body not known
                // to be empty; a length of -1 (unknown) still reaches handleError.
                response.code() == 400 && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L) -> {
                    throw Throwable("bad_request")
                }
                response.code() == 400 && response.errorBody() != null -> {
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
                else -> {
                    // Statuses without a branch of their own throw whatever handleException
                    // returns.
                    throw handleException(Throwable())
                }
            }
        } else {
            collector.emit(
                (response.body() as EndPointResponse<*>?)?.data!! as InstructorModel
            )
        }
    }
}
