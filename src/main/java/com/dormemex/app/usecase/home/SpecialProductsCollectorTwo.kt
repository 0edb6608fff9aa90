/*
 * Performs the same ProductsModel unwrapping as SpecialProductsCollector, branch for branch: data
 * from a successful response with a body goes to the wrapped collector, and statuses 400, 401,
 * 404, 500 and 503 throw fixed or parsed messages.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SpecialProductsCollectorTwo constructor(private val collector: FlowCollector<ProductsModel>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = (value as Response<EndPointResponse<ProductsModel>>)
        if (response.isSuccessful && response.body() != null) {
            collector.emit(response.body()!!.data!!)
        } else {
            // Only a 400 whose error body is non-empty, or of unknown length, is passed to
            // handleError for its message; every unlisted failure code goes to handleException.
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L)) {
                throw Throwable(message = "bad_request")
            } else if (response.code() == 400 && response.errorBody() != null) {
                throw Throwable(message = handleError(response.errorBody()!!))
            } else if (response.code() == 401) throw Throwable(message = "unAuthroized")
            else if (response.code() == 404) throw Throwable(message = "not_found")
            else if (response.code() == 500) throw Throwable(message = "serverError")
            else if (response.code() == 503) throw Throwable(message = "maintenanceMode")
            else throw handleException(Throwable())
        }
    }


}
