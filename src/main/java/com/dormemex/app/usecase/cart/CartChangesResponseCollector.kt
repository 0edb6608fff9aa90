/*
 * Turns each Retrofit response of EndPointResponse<CartChangesModel> into either a
 * CartChangesModel passed to the wrapped collector or a thrown Throwable whose message depends on
 * the HTTP status. transformCartChanges supplies it to flow.collect, so downstream values keep
 * upstream order and the first failure ends collection.
 */
package com.dormemex.app.usecase.cart

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.cart_model.CartChangesModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class CartChangesResponseCollector <T>(
    private val collector: FlowCollector<CartChangesModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as Response<EndPointResponse<CartChangesModel>>
        when {
            !response.isSuccessful || response.body() == null -> {
                // A 400 without a readable error body carries no server message
                if (response.code() == 400 && (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L)){
                    throw Throwable("bad_request")
                }
                // The empty-body case above has already thrown, so handleError is reached only for
                // a 400 whose error body is present and not reported as zero length.
                if (response.code() == 400 && response.errorBody() != null ) throw Throwable(response.errorBody()!!.handleError())
                if (response.code() == 401) throw Throwable("unAuthroized")
                if (response.code() == 404) throw Throwable("not_found")
                if (response.code() == 500) throw Throwable("serverError")
                if (response.code() == 503) throw Throwable("maintenanceMode")
                throw Throwable().handleException()
            }
            else -> {
                // body() is non-null on this branch, so the !! throws only when the data field
                // itself is null.
                val data = response.body()?.data!!
                collector.emit(data)
            }
        }
    }
}
