/*
 * Feeds every value of an upstream flow through LessonsResponseCollector, so callers receive
 * filtered lesson lists until the flow ends or throws.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.lessons_model.LessonModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LessonsTransform(private val thisTransform: Flow<Any?>) {

    suspend operator fun invoke(collector: FlowCollector<List<LessonModel>>){
        thisTransform.collect(LessonsResponseCollector<Any?>(collector))
    }

}
