/*
 * Turns each Retrofit response from an upstream flow into a pair of in-progress and completed
 * course lists, or ends collection by throwing a Throwable whose message is an error key picked
 * from the status code.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.courses.Course
import com.dormemex.app.data.model.courses.CoursesResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CoursesResponseCollector<T>(private val collector : FlowCollector<Pair<List<Course>,List<Course>>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Response<*>).let {
            // A success with a null body skips this branch; code 200 then matches no status below
            // and reaches the final handleException throw.
            if (it.isSuccessful && it.body() != null) {
                ((it.body() as EndPointResponse<*>?) // fetch the response
                    ?.data!! as CoursesResponse).let {
                        // Exactly 100 counts as completed, so 99 stays in progress; in-progress
                        // goes first in the pair, and since both lists share a type a swap would
                        // still compile.
                        it.records.filter { course ->
                            course.completedPercentage == 100
                        }.let { completedCourses->
                            it.records.filter { course ->
                                course.completedPercentage != 100
                            }.let {inProgressCourses->
                                collector.emit(inProgressCourses to completedCourses)
                            }
                        }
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
