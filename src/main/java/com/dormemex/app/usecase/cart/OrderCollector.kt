/*
 * Maps each Retrofit response from an upstream flow to an OrderModel emitted downstream, or throws
 * a Throwable whose message names the HTTP failure; orderTransform passes its own collector in, so
 * a throw stops that collection.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class OrderCollector constructor(
    private val collector: FlowCollector<OrderModel>
) : FlowCollector<Response<EndPointResponse<*>>> {
    /**
     * Only a successful response with a body is forwarded, as its data cast to OrderModel; any
     * other status throws, with codes outside 400, 401, 404, 500 and 503 going to handleException.
     */
    override suspend fun emit(value: Response<EndPointResponse<*>>) {
        if (value.isSuccessful && value.body() != null) {
            collector.emit(value.body()!!.data!! as OrderModel)
        } else {
            when {
                // Ordered before the next 400 case, so an empty or missing error body never
                // reaches handleError, and a length of -1 (unknown) still does.
                value.code() == 400 && (value.errorBody() == null || value.errorBody()?.contentLength() == 0L) -> throw Throwable("bad_request")
                value.code() == 400 && value.errorBody() != null -> throw Throwable(
                    handleError(
                        value.errorBody()!!
                    )
                )
                value.code() == 401 -> throw Throwable("unAuthroized")
                value.code() == 404 -> throw Throwable("not_found")
                value.code() == 500 -> throw Throwable("serverError")
                value.code() == 503 -> throw Throwable("maintenanceMode")
                else -> throw handleException(Throwable())
            }
        }
    }
}
