/*
 * Shows a non-cancelable status dialog from the shared status_dialog layout with a caller-chosen
 * icon and title, then runs the caller's action later on the main thread. The CustomDialogBuilder
 * chain sets position, size, a transparent background, the icon and the text before build. After
 * show, the window's dim flag is cleared and two container views are tinted yellow and white.
 */
package com.dormemex.dialogs_utils

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

object UnAuthorizeDialog {
    fun show(
        activity: Activity,
        title: String,
        warningRes: Int = R.drawable.ic_baseline_error_outline_24,
        seconds: Int = 2,
        gravity: String = "GRAVITY_TOP",
        action: () -> Unit,
    ) {

        val builder =
            CustomDialogBuilder(activity, R.layout.status_dialog).cancelable(false)
                .let {
                    // A null from any step of this chain leaves builder null, and show is then
                    // skipped; -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog spans
                    // the full width but only its content's height.
                    it?.gravity(gravity, ViewGroup.LayoutParams.MATCH_PARENT, -2)
                        ?.background(
                            android.R.color.transparent
                        )
                        ?.image(R.id.iv_icon, warningRes)
                        ?.text(R.id.tv_dialog_title, title)
                        ?.build()

                }
        val dialog = builder?.show(seconds)
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed.
        dialog?.window?.clearFlags(LayoutParams.FLAG_DIM_BEHIND)
        // Run the caller's action after a fixed delay, independent of the dialog duration
        Handler(Looper.getMainLooper()).postDelayed({
            // The posted callback does not look at the dialog, so the action runs even if the
            // dialog was never shown.
            action()
        }, 3000)

        // The tints are applied after show, when the dialog's views can be found through the
        // dialog.
        dialog?.findViewById<ConstraintLayout>(R.id.background_color)!!.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(activity, R.color.sunflower_yellow)
            )
        (dialog?.findViewById<View>(R.id.toast_container) as ConstraintLayout).backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(activity, R.color.white)
            )

    }
}
