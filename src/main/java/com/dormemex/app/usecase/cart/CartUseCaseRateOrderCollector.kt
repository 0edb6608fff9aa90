/*
 * Maps each Retrofit response for an order rating to its untyped data field and emits it
 * downstream, or throws a Throwable chosen by HTTP status. Unlike the orders and payment
 * collectors, it uses one else-if chain and does not assert that data is present.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

@Suppress("FunctionName")
internal class CartUseCaseRateOrderCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
       // Casts without checking; upstream emissions must be Response objects.
       val response = (value as Response<EndPointResponse<Any>?>)
        var data: Any? = null
        if (response.isSuccessful && response.body()!=null){
            if (response.body()?.data != null){
                data = response.body()?.data
            }
        }else{
            // For example, a 400 with a zero-length error body throws "bad_request", a 503 throws
            // "maintenanceMode", and a 403 falls through to handleException.
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)){
                throw Throwable("bad_request")
            }else if (response.code() == 400 && response.errorBody() != null){
                throw Throwable(response.errorBody()!!.handleError())
            }else if (response.code() == 401 ){
                throw Throwable("unAuthroized")
            }else if (response.code() == 404 ) {
                throw Throwable("not_found")
            }
            else if (response.code() == 500) {
                throw Throwable("serverError")
            }
            else if (response.code() == 503) {
                throw Throwable("maintenanceMode")
            }
            else{
                throw handleException(Throwable())
            }
        }
        // The payload type is Any?, so a rating call may return a null data field.
        collector.emit(data)
    }
}
