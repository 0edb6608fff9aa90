/*
 * Turns Retrofit responses arriving on an untyped flow into SettingsModel values for the wrapped
 * collector. A successful response with a body is cast to EndPointResponse, and its data, cast to
 * SettingsModel, is emitted. Other responses throw: 400 throws by error body, 401, 404, 500 and
 * 503 throw fixed keys, and any other code goes through handleException.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class MenuUseCasePolicyCollector(
    private val collector: FlowCollector<SettingsModel>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as Response<Any>
        // A 2xx status with a null body also takes the else branch and ends in handleException.
        if (response.isSuccessful && response.body() != null) {
            collector.emit(
                value = response.body().run {
                    val endPointModel: EndPointResponse<*>? = this as EndPointResponse<*>?
                    return@run endPointModel!!.data
                } !!.run {
                    // Data of another type throws ClassCastException, and null data throws
                    // NullPointerException.
                    val settingsModel: SettingsModel? = this as SettingsModel?
                    return@run settingsModel!!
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
            // Only a 400 whose error body is non-empty, or of unknown length -1, reaches
            // handleError here.
            when (response.code()) {
                400 -> {
                    if (response.errorBody() != null) throw Throwable(handleError(response.errorBody()!!))
                }
            }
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
