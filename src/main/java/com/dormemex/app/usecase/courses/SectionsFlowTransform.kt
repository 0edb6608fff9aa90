/*
 * Collects an untyped response flow through a SectionsResponseCollector, which passes each
 * response's section records as one list to the caller's collector; a thrown error key ends
 * collection.
 */
package com.dormemex.app.usecase.courses

import com.dormemex.app.data.model.sections.SectionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the response flow through [SectionsResponseCollector].
 *
 */
class SectionsFlowTransform(private val flow: Flow<*>) {
    suspend operator fun invoke(collector: FlowCollector<List<SectionModel>>) {
        flow.collect(SectionsResponseCollector(collector))
    }
}
