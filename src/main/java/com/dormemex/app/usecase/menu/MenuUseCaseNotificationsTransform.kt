/*
 * Collects an untyped response flow through MenuUseCaseNotificationsCollector, emitting each
 * NotificationModel to the given collector until the flow ends or throws.
 */
package com.dormemex.app.usecase.menu

import com.dormemex.app.data.model.notification_model.NotificationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<Any?>.transformNotifications(collector: FlowCollector<NotificationModel>) {
    this.collect(MenuUseCaseNotificationsCollector(collector = collector))
}
