/*
 * Turns Retrofit responses arriving on an untyped flow into UserModel values for the wrapped
 * collector. A successful response with a body is cast to EndPointResponse, its data to
 * RegisterModel, and that model's userModel is emitted. Every other response stops collection with
 * a thrown Throwable.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.register_model.RegisterModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class MenuUseCaseMyProfileCollector(
    private val collector: FlowCollector<UserModel>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Response fails here with ClassCastException.
        val response = value as Response<Any>
        // A 2xx status with a null body falls to the else branch, so a 200 without a body ends in
        // handleException.
        if (response.isSuccessful && response.body() != null) {
            collector.emit(
                value = response.body().run {
                    // Null data or a null userModel throws NullPointerException from the !!
                    // operators.
                    val endPointModel: EndPointResponse<*>? = this as EndPointResponse<*>?
                    return@run endPointModel!!.data
                } !!.run {
                    val registerModel: RegisterModel? = this as RegisterModel?
                    return@run registerModel!!.userModel
                }
            )
        } else {
            // A 400 without an error body carries no message to parse
            when (response.code()) {
                400 -> {
                    if (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L
                    ) throw Throwable("bad_request")
                }
            }
            // Only a 400 whose error body is non-empty, or of unknown length -1, reaches this
            // check.
            when (response.code()) {
                400 -> {
                    if (response.errorBody() != null)
                        throw Throwable(handleError(response.errorBody()!!))
                }
            }
            // Every 400 has already thrown above, so this when sees only other codes.
            when (response.code()) {
                401 -> throw Throwable("unAuthroized")
                404 -> throw Throwable("not_found")
                500 -> throw Throwable("serverError")
                503 -> throw Throwable("maintenanceMode")
                else -> throw handleException(Throwable())
            }
        }
    }
}
