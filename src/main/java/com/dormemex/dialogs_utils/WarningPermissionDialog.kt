/*
 * Shows a full-width, non-cancelable dialog from dialog_connection with a transparent window
 * background. Its active_location_btn hands the dialog to the caller's onGrantAgain callback.
 */
package com.dormemex.dialogs_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton

@SuppressLint("StaticFieldLeak")
object WarningPermissionDialog {
    fun show(
        activity: Activity,
        onGrantAgain: (Dialog) -> Unit,
    ) {
        val dialogConnection = Dialog(activity)
        dialogConnection.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogConnection.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel off, back presses and outside taps do not close the dialog.
        dialogConnection.setCancelable(false)
        dialogConnection.setContentView(R.layout.dialog_connection)
        dialogConnection.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The button does not dismiss the dialog itself; onGrantAgain receives the dialog so the
        // caller can decide when to close it.
        dialogConnection.findViewById<AppCompatButton>(R.id.active_location_btn).setOnClickListener {
            onGrantAgain(dialogConnection)
        }
        dialogConnection.show()

    }
}
