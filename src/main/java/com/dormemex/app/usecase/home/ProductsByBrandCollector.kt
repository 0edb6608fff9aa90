/*
 * Converts a flow of Retrofit responses into ProductsModel values passed to the wrapped collector.
 * Success requires both a 2xx status and a non-null body. Any other response raises a Throwable
 * chosen by status code, so one failure ends the collection.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class ProductsByBrandCollector(
    private val collector: FlowCollector<ProductsModel>
) : FlowCollector<Response<EndPointResponse<*>>> {
    override suspend fun emit(response: Response<EndPointResponse<*>>) {
        if (response.isSuccessful && response.body() != null) {
            // If data is null this throws a NullPointerException, and if it is not a ProductsModel
            // the cast throws ClassCastException; neither goes through the status-code mapping
            // below.
            collector.emit(response.body()?.data!! as ProductsModel)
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
