/*
 * Feeds every value of an upstream flow through LessonResponseCollector, suspending until the flow
 * ends or a status error is thrown.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.lessons_model.LessonResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LessonTransform(private val thisTransform: Flow<Any?>) {

    suspend operator fun invoke(collector: FlowCollector<LessonResponse>){
        thisTransform.collect(LessonResponseCollector<Any?>(collector))
    }

}
