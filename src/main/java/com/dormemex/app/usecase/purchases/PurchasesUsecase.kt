/*
 * Turns the purchase-list and invoice responses from PurchasesRepo into flows of their payloads,
 * and turns each failing HTTP status into a thrown Throwable with a fixed message key. Both
 * methods run the same when-chain inside transform, so errors reach whoever collects the flow, not
 * the caller of the suspend function.
 */
package com.dormemex.app.usecase.purchases

import com.dormemex.app.data.model.orders.OrdersModel
import com.dormemex.app.data.repository.purchases.PurchasesRepo
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Holds no state besides the injected repository, so each call builds a new flow.
 */
class PurchasesUsecase @Inject constructor(
    private val repo: PurchasesRepo
) {
    suspend fun getPurchases(page: Int): Flow<OrdersModel> {
        return repo.getPurchases(
            page
        ).transform { response ->
            when {
                // A success emits the inner data field. A 2xx response with a null body matches
                // none of the status checks below and falls to the else branch.
                response.isSuccessful && response.body() != null -> {
                    emit(
                        response.body()!!.data!!
                    )
                }
                (response.code() == 400 && (response.errorBody() == null || response.errorBody()
                    ?.contentLength() == 0L)) -> {
                    // This check comes before the next one, so a 400 whose error body is missing
                    // or reports zero length gets this fixed key. A length of -1 (unknown) goes on
                    // to handleError instead.
                    throw Throwable("bad_request")
                }
                response.code() == 400 && response.errorBody() != null -> {
                    throw Throwable(
                        response.errorBody()!!.handleError()
                    )
                }
                response.code() == 401 -> {
                    throw Throwable("unAuthroized")
                }
                response.code() == 404 -> {
                    throw Throwable("not_found")
                }
                response.code() == 500 -> {
                    throw Throwable("serverError")
                }
                // Any other status, such as 403 or 502, reaches the else branch below.
                response.code() == 503 -> {
                    throw Throwable("maintenanceMode")
                }

                else -> throw Throwable().handleException()
            }
        }
    }

    /**
     * Uses the same status mapping as getPurchases, but emits the invoice payload untyped as Any?.
     */
    suspend fun getInvoice(id: Int): Flow<Any?> {
        return repo.getInvoice(
            id
        ).transform { response ->
            when {
                response.isSuccessful && response.body() != null -> {
                    emit(
                        response.body()!!.data!!
                    )
                }
                (response.code() == 400 && (response.errorBody() == null || response.errorBody()
                    ?.contentLength() == 0L)) -> {
                    throw Throwable("bad_request")
                }
                response.code() == 400 && response.errorBody() != null -> {
                    throw Throwable(
                        response.errorBody()!!.handleError()
                    )
                }
                response.code() == 401 -> {
                    throw Throwable("unAuthroized")
                }
                response.code() == 404 -> {
                    throw Throwable("not_found")
                }
                response.code() == 500 -> {
                    throw Throwable("serverError")
                }
                response.code() == 503 -> {
                    throw Throwable("maintenanceMode")
                }

                else -> throw Throwable().handleException()
            }
        }
    }
}
