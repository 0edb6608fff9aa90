/*
 * Shows a non-cancelable warning dialog from the shared status_dialog layout with a caller-chosen
 * icon and title, and takes no follow-up action. The CustomDialogBuilder chain sets gravity, full
 * width, a transparent background, the icon and the text, then builds. The seconds value goes to
 * the builder's show. After show, dimming behind the window is turned off and the background_color
 * and toast_container views are tinted yellow and white.
 */
package com.dormemex.dialogs_utils

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

object WarningDialog {
    fun show(
        activity: Activity,
        title: String,
        warningRes: Int = R.drawable.ic_baseline_error_outline_24,
        seconds: Int = 2,
        gravity: String = "GRAVITY_TOP",
    ) {

        val builder =
            CustomDialogBuilder(activity, R.layout.status_dialog).cancelable(false)
                .let {
                    // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog is as tall as
                    // its content.
                    it?.gravity(gravity, ViewGroup.LayoutParams.MATCH_PARENT, -2)
                        ?.background(
                            android.R.color.transparent
                        )
                        ?.image(R.id.iv_icon, warningRes)
                        ?.text(R.id.tv_dialog_title, title)
                        ?.build()

                }
        val dialog = builder?.show(seconds)
        dialog?.window?.clearFlags(LayoutParams.FLAG_DIM_BEHIND)

        // The views are looked up on the shown dialog, so this must come after show.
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
