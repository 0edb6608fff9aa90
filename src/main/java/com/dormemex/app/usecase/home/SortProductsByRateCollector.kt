/*
 * Unwraps each HTTP response of a product sort-by-rate request. A successful body's data goes
 * downstream as a ProductsModel; any failure is thrown with the same status keys and order as the
 * regions collector.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SortProductsByRateCollector(private val downstream: FlowCollector<ProductsModel>) : FlowCollector<Response<out EndPointResponse<*>>> {
  override suspend fun emit(response: Response<out EndPointResponse<*>>) {
                if (!response.isSuccessful || response.body() == null) {
                    // The empty-body 400 check must come before the next one, which would
                    // otherwise send an empty error body to handleError.
                    if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)
                    )  throw Throwable("bad_request")

                    if (response.code() == 400 && response.errorBody() != null)
                        throw Throwable(handleError(response.errorBody()!!))

                    when (response.code()) {
                        401 -> throw Throwable("unAuthroized")
                        404 -> throw Throwable("not_found")
                        500 -> throw Throwable("serverError")
                        503 -> throw Throwable("maintenanceMode")
                        else -> throw handleException(Throwable())
                    }
                } else {
                    // A null data field throws NullPointerException and data of another type
                    // throws ClassCastException, both rising out of emit.
                    downstream.emit(response.body()?.data!! as ProductsModel)
                }
            }
}
