/*
 * Unwraps each upstream Retrofit response and passes its data object, unchanged, to the wrapped
 * collector. Failed responses become a Throwable whose message depends on the status code.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class JoinAsMarketerResponseCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // This cast is unchecked, so a value that is not a Response throws ClassCastException.
        val response = value as Response<EndPointResponse<*>?>
        if (response.isSuccessful && response.body() != null) {
            // Only non-null data is required here, enforced by the !!. No type check follows.
            val model = response.body()?.data!!
            collector.emit(model)
        } else {
            val error = response.errorBody()
            // Checked first so that a 400 with an empty error body never reaches the next branch.
            if (response.code() == 400 && (error == null || error.contentLength() == 0L))
                throw Throwable("bad_request")
            else if (response.code() == 400 && error != null)
                throw Throwable(handleError(error))
            else if (response.code() == 401)
                throw Throwable("unAuthroized")
            else if (response.code() == 404)
                throw Throwable("not_found")
            else if (response.code() == 500)
                throw Throwable("serverError")
            else if (response.code() == 503)
                throw Throwable("maintenanceMode")
            // Any status not listed above ends here, as does a success whose body is null.
            throw handleException(Throwable())
        }
    }
}
