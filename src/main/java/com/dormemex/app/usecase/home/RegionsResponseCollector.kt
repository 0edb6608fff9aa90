/*
 * Turns each HTTP response from a regions request into a list of regions or a thrown error.
 * Failures become a Throwable whose message is a short status key, checked in a fixed order.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.regions_model.RegionsModel
import com.dormemex.app.data.model.tweets_model.Region
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class RegionsResponseCollector(private val downstream: FlowCollector<List<Region>>) : FlowCollector<Response<out EndPointResponse<*>>> {
  override suspend fun emit(response: Response<out EndPointResponse<*>>) {
      // A 2xx reply with a null body also enters here and, matching no code below, reaches the
      // else branch.
      if (!response.isSuccessful || response.body() == null) {
          if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)
          )  throw Throwable("bad_request")

          // Reached only when the error body exists and is not empty; an unknown length of -1 also
          // lands here.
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
          downstream.emit((response.body()?.data!! as RegionsModel).records!!)
      }
    }
}
