/*
 * Emits NetWorkState.Loading on the view model's notification flow each time it is invoked, then
 * returns Unit to the caller.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class NotificationLoadingHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(clc: FlowCollector<NotificationModel>): Unit? {
        viewModel._notificationFlow.emit(NetWorkState.Loading)
        return Unit
    }
}
