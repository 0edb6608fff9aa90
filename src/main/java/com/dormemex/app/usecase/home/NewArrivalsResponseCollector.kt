/*
 * Unwraps each successful Retrofit response from its EndPointResponse envelope and emits its data
 * downstream as a ProductsModel. Any failed response ends collection with a Throwable chosen by
 * status code.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class NewArrivalsResponseCollector(
  private val downstream: FlowCollector<ProductsModel>,
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // Upstream must emit only Retrofit Response objects, because any other value fails this cast.
    val it: Response<out Any?> = value as Response<*>
    if (it.isSuccessful && it.body() != null) {
      // Null data throws at !!, and data of any other type fails the ProductsModel cast.
      val receptor: ProductsModel = ((it.body() as EndPointResponse<*>?)?.data!! as ProductsModel)
      downstream.emit(receptor)
    } else {
      // A 400 without a usable error body carries no server message
      if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) {
        throw Throwable("bad_request")
      }
      // This branch is reached only with a non-empty body, or one of unknown length (-1), and
      // handleError extracts its message.
      if (it.code() == 400 && it.errorBody() != null) {
        it.errorBody()?.let {
          throw Throwable(handleError(it))
        }
      } else if (it.code() == 401) {
        throw Throwable("unAuthroized")
      } else if (it.code() == 404) {
        throw Throwable("not_found")
      } else if (it.code() == 500) {
        throw Throwable("serverError")
      } else if (it.code() == 503) {
        throw Throwable("maintenanceMode")
      } else {
        throw handleException(Throwable())
      }
    }
  }
}
