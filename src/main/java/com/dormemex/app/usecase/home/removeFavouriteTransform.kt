/*
 * Passes the data field of each successful response to the collector as an untyped value. A
 * response counts as successful only if it has both a 2xx status and a non-null body. Every other
 * response throws inside collect, which cancels the upstream flow and hands the error to whoever
 * called this function.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun removeFavouriteTransform(
    flowCollector: FlowCollector<Any>,
    spaceList: Flow<Response<EndPointResponse<Any>>>
)
{spaceList.collect { response ->
    if (response.isSuccessful && response.body() != null) {

        val body = checkNotNull(response.body()?.data)
        flowCollector.emit(body)


    } else {

        // a 400 without a readable error body has no message to parse
        if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!.contentLength() ==0L )) {
            throw  Throwable("bad_request")
        }

        // Only a 400 with a non-empty error body gets here, because the empty case has already
        // thrown above. A length of -1, which means unknown, also goes on to handleError.
        if (response.code() == 400 && response.errorBody() != null) {
            val  strErrorResponse = handleError(response.errorBody()!!)

            throw  Throwable(strErrorResponse)


        }


        if (response.code() == 401) {

            throw  Throwable("unAuthroized")
        }


        if (response.code() == 404) {

            throw  Throwable("not_found")
        }

        if (response.code() == 500) {

            throw  Throwable("serverError")
        }


        if (response.code() == 503) {

            throw  Throwable("maintenanceMode")
        }
        throw handleException(Throwable())

    }
}
}
