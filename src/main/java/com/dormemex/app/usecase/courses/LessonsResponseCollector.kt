/*
 * Unwraps each Retrofit response from an upstream flow into the lesson records of a
 * LessonsResponse, keeps only lessons whose type-specific content is present, and forwards that
 * list; failing statuses end collection with a Throwable carrying an error key.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.lessons_model.LessonModel
import com.dormemex.app.data.model.lessons_model.LessonsResponse
import com.dormemex.app.data.utils.handleError
import com.dormemex.app.usecase.handleException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LessonsResponseCollector<T>(private val collector: FlowCollector<List<LessonModel>>) : FlowCollector<Any?> {
    /**
     * Status codes outside the listed ones, such as 403, reach the final handleException throw.
     */
    override suspend fun emit(value: Any?) {
        (value as Response<*>).let {
            // The filter checks the field named by each type; "exam" is checked against quiz just
            // like "quiz", and any unknown type is dropped, so a "video" lesson with null video or
            // an "audio" lesson never reaches the collector, and a page where every lesson is
            // dropped emits an empty list.
            if (it.isSuccessful && it.body() != null) {
                ((it.body() as EndPointResponse<*>?) // fetch the response
                    ?.data!! as LessonsResponse).let {lessonsResponse ->
                        // keep only lessons whose content matching their type is present
                        collector.emit(lessonsResponse.records.filter { lesson->
                            when (lesson.type) {
                                "video" -> lesson.video !=null
                                "quiz" ->  lesson.quiz !=null
                                "file" ->  lesson.file !=null
                                "content" ->  lesson.content !=null
                                "attachments" ->  lesson.attachments !=null
                                "exam" ->  lesson.quiz !=null
                                else -> false
                            }
                        })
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
