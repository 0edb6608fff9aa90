/*
 * A two-button delete confirmation built from string resources in this package; the negative
 * button only dismisses.
 */
package com.dormemex.dialogs_utils

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Asks before deleting an item; [func] runs only when the user confirms. */
object DeleteDialog {
    fun show(activity: Activity, func: () -> Unit) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.delete)
            .setMessage(R.string.delete_msg)
            .setPositiveButton(R.string.delete) { dialog, _ ->
                dialog.dismiss()
                // The callback runs after dismiss, from the button click on the main thread.
                func()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
