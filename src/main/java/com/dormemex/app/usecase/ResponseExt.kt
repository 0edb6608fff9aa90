/*
 * Turns failures from network flows into short error keys and unwraps successful Retrofit
 * responses of EndPointResponse to their data. handleException maps connection-type exceptions to
 * "connection_error" and JSON parse failures to a format message. transformResponseData collects a
 * flow of responses and passes each successful body's data to a callback. For a failed response it
 * throws a keyed Throwable chosen by HTTP status.
 */
package com.dormemex.app.usecase

import android.os.RemoteException
import android.util.AndroidException
import com.google.gson.JsonSyntaxException
import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.utils.handleError
import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Prints the stack trace, then returns a new Throwable holding only the key, without the original
 * as cause. For example, SocketTimeoutException gives "connection_error", and
 * IllegalStateException comes back unchanged.
 */
fun Throwable.handleException(): Throwable {
    printStackTrace()
    // Network failures collapse into one error key; parse errors get their own message
    return if (this is AndroidException ||
        this is RemoteException ||
        this is BindException ||
        this is PortUnreachableException ||
        this is SocketTimeoutException ||
        this is UnknownServiceException ||
        this is UnknownHostException ||
        this is IOException ||
        this is ConnectException ||
        this is NoRouteToHostException
    ) {
        Throwable("connection_error")
    } else if (this is JsonSyntaxException) {
        Throwable("There is some format error")
    } else this

}

/** The same mapping for callers that pass the throwable as an argument. */
@JvmName("handleExceptionOf")
fun handleException(throwable: Throwable): Throwable = throwable.handleException()

/** Unwraps each response to its data, with the same error mapping as the overload below. */
fun <T> Flow<Response<EndPointResponse<T>>>.transformResponseData(): Flow<T> = transformResponseData<T, T> { emit(it) }

/**
 * Success needs both a 2xx status and a non-null body; the callback runs once per response, inside
 * the returned flow.
 */
fun <T, R> Flow<Response<EndPointResponse<T>>>.transformResponseData(onSuccess: suspend FlowCollector<R>.(T) -> Unit) = flow {
    collect { response ->
        if (response.isSuccessful && response.body() != null) {
            val data = response.body()?.data!!
            onSuccess(data)
        } else {
            // A 400 with no error body or a zero-length one becomes "bad_request"; any other 400
            // takes its message from handleError.
            if (response.code() == 400 && (response.errorBody() == null || response.errorBody()?.contentLength() == 0L)) {
                throw Throwable("bad_request")
            }
            if (response.code() == 400 && response.errorBody() != null) {
                throw Throwable(handleError(response.errorBody()!!))
            }
            if (response.code() == 401) {
                throw Throwable("unAuthroized")
            }
            if (response.code() == 404) {
                throw Throwable("not_found")
            }
            if (response.code() == 500) {
                throw Throwable("serverError")
            }
            if (response.code() == 503) {
                throw Throwable("maintenanceMode")
            }
            // Other failing statuses, such as 403, throw a message-less Throwable, which
            // handleException returns unchanged.
            throw Throwable().handleException()
        }
    }
}
