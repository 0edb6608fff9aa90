package com.dormemex.app.data.remote

/**
 * Success carries the data as a type parameter, so callers must cast data back to the type they
 * expect.
 */
sealed class NetWorkState {
    data class Success<T>(val data: T) : NetWorkState()
    data class Error(val th: Throwable) : NetWorkState()
    object Loading : NetWorkState()
    object Idle : NetWorkState()
    object StopLoading : NetWorkState()
    object Empty : NetWorkState()
}
