/*
 * Collects an untyped response flow through MenuUseCaseMyProfileCollector, emitting each parsed
 * UserModel to the given collector.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<Any?>.transformMyProfile(collector: FlowCollector<UserModel>) {
    this.collect(MenuUseCaseMyProfileCollector(collector = collector))
}
