/*
 * Unwraps each Retrofit order-creation response into its OrderModel payload for the downstream
 * collector, or throws a Throwable picked from the HTTP status; CreateOrderResponseTransform wraps
 * each downstream collector in one.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

public class CreateOrderResponseCollector<T>(
    private val collector: FlowCollector<OrderModel?>
) : FlowCollector<Response<EndPointResponse<OrderModel>>> {
    public override suspend fun emit(value: Response<EndPointResponse<OrderModel>>) {
        val response = value
        // Also reached by a 2xx status with a null body; a 200 with no body, say, matches no code
        // below and goes to handleException.
        if (!(response.isSuccessful && response.body() != null)) {
            if (response.code() == 400 &&
                (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L)) {
                throw Throwable("bad_request")
            } else if (response.code() == 400 &&
                response.errorBody() != null) {
                throw Throwable(response.errorBody()!!.handleError())
            } else if (response.code() == 401) {
                throw Throwable("unAuthroized")
            } else if (response.code() == 404) {
                throw Throwable("not_found")
            } else if (response.code() == 500) {
                throw Throwable("serverError")
            } else if (response.code() == 503) {
                throw Throwable("maintenanceMode")
            } else {
                throw handleException(Throwable())
            }
        }
        // Non-null data is forced here, so a successful body whose data field is null fails with a
        // NullPointerException instead of emitting null.
        collector.emit(response.body()?.data!!)
    }
}
