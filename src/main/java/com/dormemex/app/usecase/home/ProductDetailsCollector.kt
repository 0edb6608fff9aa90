/*
 * Unwraps each successful Retrofit response into a ProductDetailsModel for the wrapped collector
 * and converts each failure into a thrown Throwable. Status 400 is split by whether its error body
 * has content. 401, 404, 500 and 503 map to fixed message keys, and remaining codes go through
 * handleException.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.product_details_model.ProductDetailsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class ProductDetailsCollector(
    private val collector: FlowCollector<ProductDetailsModel>
) : FlowCollector<Response<EndPointResponse<*>>> {
    override suspend fun emit(response: Response<EndPointResponse<*>>) {
        if (response.isSuccessful && response.body() != null) {
            collector.emit(response.body()?.data!! as ProductDetailsModel)
        } else when {
            // An error body of unknown length reports contentLength -1, not 0, so it misses this
            // case and is passed to handleError in the next one.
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
