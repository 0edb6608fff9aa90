/*
 * Emits the data of each successful ProductsModel response and throws for any other response. The
 * status code picks the exception message, and the throw ends collection of the source flow.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.products_model.ProductsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

suspend fun FlowCollector<ProductsModel>.transformSortProductsByPrice(source: Flow<Response<EndPointResponse<ProductsModel>>>){
    source.collect {
        // Example: a 404 fails the isSuccessful check, skips both 400 branches and the 401 branch,
        // and throws not_found. A 503 passes the 404 and 500 checks as well and throws
        // maintenanceMode.
        if (!it.isSuccessful || it.body() == null){
            when {
                it.code() == 400 -> {
                    if (it.errorBody() == null || it.errorBody()!!.contentLength()==0L){
                        throw Throwable("bad_request")
                    }
                }
            }
            when {
                it.code() == 400 && it.errorBody() != null -> {
                    throw Throwable(handleError(it.errorBody()!!))
                }
            }
            when {
                it.code() == 401 -> {
                    throw Throwable("unAuthroized")
                }
            }
            when {
                it.code() == 404 -> {
                    throw Throwable("not_found")
                }
            }
            when {
                it.code() == 500 -> {
                    throw Throwable("serverError")
                }
            }
            when {
                it.code() == 503 -> {
                    throw Throwable("maintenanceMode")
                }
            }
            throw handleException(Throwable())
        }else{
            // body() was checked above, but a null data field throws a NullPointerException here
            // instead of one of the mapped errors.
            emit(it.body()!!.data!!)
        }
    }
}
