/*
 * Wraps a thrown error in NetWorkState.Error and emits it on the view model's notification flow,
 * which carries NotificationModel results, then returns Unit.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.remote.NetWorkState
import kotlinx.coroutines.flow.FlowCollector

class NotificationErrorHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(clc: FlowCollector<NotificationModel>, it: Throwable): Unit? {
        viewModel._notificationFlow.emit(NetWorkState.Error(it))
        return Unit
    }
}
