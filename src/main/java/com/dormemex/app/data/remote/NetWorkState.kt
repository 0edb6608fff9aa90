package com.dormemex.app.data.remote

/**
 * Success carries the data as a type parameter, so callers must cast data back to the type they
 * expect.
 */
sealed class NetWorkState {
    data class Success<T>(val data: T) : NetWorkState() {
        companion object {
            /** For callers that name the data value or item. */
            operator fun <T> invoke(value: T) = Success(value)
            @JvmName("invokeItem")
            operator fun invoke(item: Any?) = Success(item)
        }
    }
    data class Error(val th: Throwable) : NetWorkState() {
        constructor(message: String) : this(Throwable(message))
        companion object {
            /** For callers that name the throwable e. */
            operator fun invoke(e: Throwable) = Error(e)
        }
    }

    /**
     * Also callable: Loading() and Loading(show = true) give Loading, Loading(false) gives
     * StopLoading, and Loading(message) gives Loading.
     */
    object Loading : NetWorkState() {
        operator fun invoke(show: Boolean = true): NetWorkState = if (show) this else StopLoading
        operator fun invoke(message: String?): NetWorkState = this
    }
    object Idle : NetWorkState()
    object StopLoading : NetWorkState()
    object Empty : NetWorkState()

    /** The cart screens' states for a request that started or failed. */
    object Start : NetWorkState()
    object Failed : NetWorkState()

    /** The order screens' states: SuccessState carries the result with an id and status. */
    object LoadingState : NetWorkState()
    object SuccessApiState : NetWorkState()
    data class ErrorState(val th: Throwable) : NetWorkState()
    data class SuccessState(val data: Any?, val id: Int?, val status: Any?) : NetWorkState()

    companion object {
        fun getNetworkErrorState(message: String): NetWorkState = Error(message)
    }
}
