/*
 * Emits NetWorkState.StopLoading on the view model's notification flow. The throwable passed in is
 * not wrapped or forwarded into that state.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class NotificationStopLoadingHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(clc: FlowCollector<NotificationModel>, it: Throwable): Unit? {
        viewModel._notificationFlow.emit(NetWorkState.StopLoading)
        return Unit
    }
}
