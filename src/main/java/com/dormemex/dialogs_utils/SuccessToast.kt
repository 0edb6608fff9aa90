/*
 * Shows a short-lived toast whose custom view is inflated from toast_layout, with the given title
 * text placed in its tv_dialog_title view.
 */
package com.dormemex.dialogs_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

@SuppressLint("StaticFieldLeak")
object SuccessToast {

    fun showToast(context: Activity, title: String) {
        val inflater = context.layoutInflater
        val layout: View = inflater.inflate(
            R.layout.toast_layout,
            null
        )
        val dialogDescription: TextView = layout.findViewById<View>(R.id.tv_dialog_title) as TextView
        dialogDescription.text = title
        val toast = Toast(context)
        // FILL_HORIZONTAL combined with TOP stretches the toast across the screen width and pins
        // it to the top edge, with zero x and y offsets.
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }
}
