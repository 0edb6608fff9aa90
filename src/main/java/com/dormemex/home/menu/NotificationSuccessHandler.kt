/*
 * Wraps a NotificationModel in NetWorkState.Success and emits it on the view model's notification
 * flow, returning the emit call's result.
 */
package com.dormemex.home.menu

import com.dormemex.app.data.model.notification_model.NotificationModel
import com.dormemex.app.data.remote.NetWorkState

class NotificationSuccessHandler(private val viewModel: MenuViewModel) {
    suspend operator fun invoke(model: NotificationModel):Unit?{
        return   viewModel._notificationFlow
            .emit(NetWorkState.Success(model))
    }
}
