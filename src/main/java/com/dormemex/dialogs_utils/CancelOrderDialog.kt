/*
 * Shows a cancelable cancel-order dialog with a transparent background, built through
 * CustomDialogBuilder. Confirm dismisses the dialog and runs the given callback, and the cancel
 * button only dismisses it. When no callback is passed, the confirm button is hidden.
 */
package com.dormemex.dialogs_utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.dormemex.app.base.utils.NetworkUtil
import com.dormemex.dialogs_utils.CustomDialogBuilder.OnClickListener

object CancelOrderDialog {
    fun show(activity: Activity,func: (() -> Unit)? = null) {
        CustomDialogBuilder(
            activity,
            R.layout.dialog_cancel, false
        )?.cancelable(true)
            ?.background(android.R.color.transparent)
            ?.clickListener(R.id.btn_confirm, object : OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    // While offline, the confirm tap does nothing and the dialog stays open.
                    if (NetworkUtil.isOnline(activity)) {
                        dialog?.dismiss()
                        func?.invoke()
                    }
                }
            })
            ?.clickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(dialog: Dialog?, view: View?) {
                    dialog?.dismiss()
                }
            })?.visibleOrGone(R.id.btn_confirm, if (func == null) View.GONE else View.VISIBLE)?.build()?.show()
    }
}
