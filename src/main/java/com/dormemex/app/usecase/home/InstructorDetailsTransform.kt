/*
 * Collects the given flow through InstructorDetailsResponseCollector into this collector,
 * suspending until the flow completes or throws.
 */
package com.dormemex.app.usecase.home

import com.dormemex.app.data.model.instructor.InstructorModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<InstructorModel>.transformInstructorDetails(
    flow: Flow<Any>
) = flow.collect(InstructorDetailsResponseCollector(this))
