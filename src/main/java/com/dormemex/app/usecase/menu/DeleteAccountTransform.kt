/*
 * Pipes the flow through DeleteAccountCollector into this collector, so mapped failures are thrown
 * out of collect.
 */
package com.dormemex.app.usecase.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.collectDeleteAccount(flow: Flow<Any>) = flow.collect(DeleteAccountCollector(this))
