/*
 * Opens BottomSheetPayment for an id and type under the tag "payment", forwarding each order and
 * action string it reports to onAction; when onAction is null they are dropped.
 */
package com.dormemex.searchfeature.checkout.payment

import androidx.fragment.app.FragmentActivity
import com.dormemex.app.data.model.order_model.OrderModel

object PaymentMethods {

    fun show(
        activity: FragmentActivity,
        id: Int,
        type: String,
        onAction: ((OrderModel, String) -> Unit)? = null
    ) {
        BottomSheetPayment(id, type) { order, actionType ->
            onAction?.invoke(order, actionType)
        }.show(activity.supportFragmentManager, "payment")
    }
}
