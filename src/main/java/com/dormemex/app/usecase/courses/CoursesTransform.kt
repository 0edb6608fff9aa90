/*
 * Feeds every value of an upstream flow through CoursesResponseCollector, suspending until the
 * flow ends or a thrown status error propagates out.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.courses.Course
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoursesTransform(private val thisTransform: Flow<Any?>) {

    suspend operator fun invoke(collector: FlowCollector<Pair<List<Course>, List<Course>>>){
        thisTransform.collect(CoursesResponseCollector<Any?>(collector))
    }

}
