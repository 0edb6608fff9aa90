/*
 * Emits the data of each successful, non-null review response to the collector, in the order the
 * responses arrive. A failed response becomes a thrown Throwable with a fixed message for 400,
 * 401, 404, 500 and 503. Any other failure goes through handleException. Each of these throws ends
 * the collection.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.reviews.ReviewsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun reviewsTransform(
    flowCollector: FlowCollector<ReviewsModel>,
    spaceList: Flow<Response<EndPointResponse<ReviewsModel>>>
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

        if (response.code() == 400 && response.errorBody() != null) {
            val  strErrorResponse = handleError(response.errorBody()!!)

            throw  Throwable(strErrorResponse)


        }


        // Each check throws if it matches, so at most one error is raised. For example, a 401
        // fails both 400 tests and is thrown here.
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
