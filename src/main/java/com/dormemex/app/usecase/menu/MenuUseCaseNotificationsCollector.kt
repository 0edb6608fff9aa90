/*
 * Turns Retrofit responses arriving on an untyped flow into NotificationModel values for the
 * wrapped collector. On success with a body, the EndPointResponse's data is itself cast to
 * NotificationModel and emitted. Otherwise a Throwable is thrown, chosen by status code: 400
 * yields "bad_request" or handleError's message, depending on the error body. 401, 404, 500 and
 * 503 have fixed keys, and other codes go through handleException.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class MenuUseCaseNotificationsCollector(
    private val collector: FlowCollector<NotificationModel>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as Response<Any>
        if (response.isSuccessful && response.body() != null) {
            collector.emit(
                value = value.body().run {
                    val endPointModel: EndPointResponse<*>? = this as EndPointResponse<*>?
                    return@run endPointModel!!.data
                } !!.run {
                    // Data of another type throws ClassCastException, and null data throws
                    // NullPointerException.
                    val notificationModel: NotificationModel? = this as NotificationModel?
                    return@run notificationModel!!
                }
            )
        }
        else {
            // A 400 without an error body carries no message to parse
            when (response.code()) {
                400 -> {
                    if (response.errorBody() == null || response.errorBody()!!.contentLength() == 0L
                    ) throw Throwable("bad_request")
                }
            }
            when (response.code()) {
                400 -> {
                    if (response.errorBody() != null)
                        throw Throwable(handleError(response.errorBody()!!))
                }
            }
            // Both 400 checks above throw, so only other codes get this far.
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
