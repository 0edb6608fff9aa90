/*
 * Unwraps each Retrofit response from an upstream flow into its single LessonResponse and forwards
 * it unchanged, or throws a Throwable whose message is an error key chosen by status code, which
 * ends the collection.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LessonResponseCollector<T>(private val collector: FlowCollector<LessonResponse>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Response<*>).let {
            // In the chain below, a 400 gives "bad_request" only when the error body is absent or
            // reports length 0; any other 400 takes its message from handleError on that body.
            if (it.isSuccessful && it.body() != null) {
                ((it.body() as EndPointResponse<*>?) // fetch the response
                    ?.data!! as LessonResponse).let { lessons ->
                    collector.emit(lessons)
                }
            }
            else if (it.code() == 400 && (it.errorBody() == null || it.errorBody()?.contentLength() == 0L)) throw Throwable("bad_request")
            else if (it.code() == 400 && it.errorBody() != null) throw Throwable(it.errorBody()!!.handleError())
            else if (it.code() == 401) throw Throwable("unAuthroized")
            else if (it.code() == 404) throw Throwable("not_found")
            else if (it.code() == 500) throw Throwable("serverError")
            else if (it.code() == 503) throw Throwable("maintenanceMode")
            else throw Throwable().handleException()
        }
    }
}
