/*
 * Emits the data field of each successful response in the products flow to the collector, in the
 * order the responses arrive. Any other response stops the collection by throwing a Throwable
 * whose message depends on the status code. That exception propagates out of collect, so responses
 * after the first failure are never read.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun productsCollectionTransform(
    flowCollector: FlowCollector<ProductsModel>,
    spaceList: Flow<Response<EndPointResponse<ProductsModel>>>
)
{spaceList.collect { response ->
    if (response.isSuccessful && response.body() != null) {

        // If the body parsed but its data field is null, this throws IllegalStateException instead
        // of emitting.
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
        // All remaining codes end up here, for example a 403, or a 204 whose body is null.
        throw handleException(Throwable())

    }
}
}
