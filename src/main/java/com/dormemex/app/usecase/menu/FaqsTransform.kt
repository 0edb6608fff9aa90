/*
 * Collects each Retrofit response from the wrapped flow and emits the FAQ records list from a
 * successful envelope, or throws an error chosen by HTTP status, which ends collection for the
 * caller.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.faqs.FAQS
import com.dormemex.app.data.model.faqs.FAQSModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class FaqsTransform (
    private val transform: Flow<Any?>
    ){
    suspend operator fun invoke(collector: FlowCollector<List<FAQS>?>){
        return transform.collect {
        // The cast fails on any item that is null or not a Response, so the upstream flow must
        // emit only responses.
        val response = it as Response<*>
            if (response.isSuccessful && response.body() != null) {
                val data = (response.body() as EndPointResponse<*>?)!!.data
                val model = data as FAQSModel
                // The collector's type permits null, so records is passed on without a check.
                collector.emit(model.records)
            } else {
                // Messages are fixed keys except for a 400 with content, which uses handleError's
                // result.
                if (response.code() == 400 && (response.errorBody() == null ||
                            response.errorBody()!!.contentLength() == 0L)
                )
                    throw Throwable("bad_request")
                else if (response.code() == 400 && response.errorBody() != null)
                    throw Throwable(handleError(response.errorBody()!!))
                else if (response.code() == 401) throw Throwable("unAuthroized")
                else if (response.code() == 404) throw Throwable("not_found")
                else if (response.code() == 500) throw Throwable("serverError")
                else if (response.code() == 503) throw Throwable("maintenanceMode")
                else throw handleException(Throwable())
            }
        }
    }
}
