/*
 * Passes each response from the flow to LogoutResponseCollector, which emits the resulting
 * UserModel into this collector.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<UserModel>.collectLogout(flow: Flow<Any?>) {
    flow.collect(LogoutResponseCollector(this))
}
