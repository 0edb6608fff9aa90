/*
 * Runs a response flow through InstructorTrainingsCollector and suspends until the upstream
 * completes; a Throwable thrown for any failed response stops collection and propagates to the
 * caller.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.EndPointResponse
import com.dormemex.app.data.model.books.TrainingModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal suspend fun Flow<Response<EndPointResponse<*>>>.transformInstructorTrainings(
    collector: FlowCollector<TrainingModel>
) = collect(InstructorTrainingsCollector(collector))
