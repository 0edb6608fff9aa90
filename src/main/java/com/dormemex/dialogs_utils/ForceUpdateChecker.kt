/*
 * Shows the update alert and sends the user to the store listing for the running app's package.
 */
package com.dormemex.dialogs_utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Tells the user that a newer version is in the store. "Update" opens the app's store page.
 * A forced update ([isCancelable] false) offers no "Later" button and cannot be dismissed.
 */
object ForceUpdateChecker {
    fun showUpdateDialog(activity: Activity, isCancelable: Boolean) {
        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.update_available)
            .setMessage(R.string.update_msg)
            .setCancelable(isCancelable)
            .setPositiveButton(R.string.update, null)
        if (isCancelable) builder.setNegativeButton(R.string.later) { dialog, _ -> dialog.dismiss() }
        // Set after show, so the tap opens the store without closing the dialog.
        builder.show().getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { openStore(activity) }
    }

    /**
     * Tries the market scheme first; when no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same package id opens as a store web page instead. For
     * example, id com.example.app ends in details?id=com.example.app.
     */
    private fun openStore(activity: Activity) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            // This second start sits outside the try, so its failure reaches the click handler.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
            )
        }
    }
}
