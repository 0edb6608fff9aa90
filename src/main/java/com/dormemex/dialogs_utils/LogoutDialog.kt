/*
 * A logout confirmation shaped like the delete dialogs: cancel dismisses, and confirm dismisses
 * and then calls back.
 */
package com.dormemex.dialogs_utils

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Asks before logging out; [func] runs only when the user confirms. */
object LogoutDialog {
    fun show(activity: Activity, func: () -> Unit) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.logout)
            .setMessage(R.string.logout_msg)
            .setPositiveButton(R.string.logout) { dialog, _ ->
                dialog.dismiss()
                // Each confirm tap calls the callback once, after the alert is dismissed.
                func()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
