/*
 * Wraps one Dialog created in the constructor. Its content layout is set up front, so every later
 * step finds its views inside that layout by id. A step naming an id the layout lacks is skipped
 * without error. The dialog appears only through show, and the timed show dismisses it later on
 * the main thread.
 */
package com.dormemex.dialogs_utils

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

/**
 * Builds a plain [Dialog] from a layout. Each step changes the dialog and returns the builder, so
 * calls chain; [build] ends the chain and [show] puts the dialog on screen.
 */
class CustomDialogBuilder(
    private val activity: Activity,
    layout: Int,
    cancelOnTouchOutside: Boolean = true,
) {

    /**
     * Receives the dialog along with the clicked view, so a listener can dismiss it.
     */
    interface OnClickListener {
        fun onClick(dialog: Dialog?, view: View?)
    }

    private val dialog = Dialog(activity).apply {
        // Window features must be requested before setContentView or Android throws, so this order
        // has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layout)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    fun cancelable(cancelable: Boolean): CustomDialogBuilder {
        dialog.setCancelable(cancelable)
        return this
    }

    fun background(colorRes: Int): CustomDialogBuilder {
        dialog.window?.setBackgroundDrawableResource(colorRes)
        return this
    }

    fun clickListener(viewId: Int, listener: OnClickListener): CustomDialogBuilder {
        dialog.findViewById<View>(viewId)?.setOnClickListener { listener.onClick(dialog, it) }
        return this
    }

    fun visibleOrGone(viewId: Int, visibility: Int): CustomDialogBuilder {
        dialog.findViewById<View>(viewId)?.visibility = visibility
        return this
    }

    /** [gravity] is one of the [Constants.Gravity] names; width and height are layout sizes. */
    fun gravity(gravity: String, width: Int, height: Int): CustomDialogBuilder {
        // Any string other than the top and bottom names, an empty one included, centers the
        // dialog.
        dialog.window?.setGravity(
            when (gravity) {
                Constants.Gravity.GRAVITY_TOP -> Gravity.TOP
                Constants.Gravity.GRAVITY_BOTTOM -> Gravity.BOTTOM
                else -> Gravity.CENTER
            }
        )
        dialog.window?.setLayout(width, height)
        return this
    }

    fun image(viewId: Int, res: Int): CustomDialogBuilder {
        dialog.findViewById<ImageView>(viewId)?.setImageResource(res)
        return this
    }

    fun text(viewId: Int, text: String): CustomDialogBuilder {
        dialog.findViewById<TextView>(viewId)?.text = text
        return this
    }

    /**
     * Returns the same builder and leaves the dialog as it is.
     */
    fun build(): CustomDialogBuilder = this

    /** Shows the dialog, unless the activity is already closing. */
    fun show(): Dialog {
        // A finishing activity gets the dialog back unshown, so callers cannot assume it is
        // visible.
        if (!activity.isFinishing) dialog.show()
        return dialog
    }

    /** Shows the dialog and dismisses it after [seconds]. */
    fun show(seconds: Int): Dialog {
        show()
        // The dismissal is posted even when show skipped the dialog; the isShowing check then does
        // nothing, as it does after a manual dismiss. For 3 seconds the delay is 3 * 1000L = 3000
        // ms.
        Handler(Looper.getMainLooper()).postDelayed({
            if (dialog.isShowing) dialog.dismiss()
        }, seconds * 1000L)
        return dialog
    }
}
