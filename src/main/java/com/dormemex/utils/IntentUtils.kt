package com.dormemex.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dormemex.resources_utils.R

object IntentUtils {

    /** Opens [url] in whatever app handles it; a blank url does nothing. */
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** Opens the page in the Facebook app when it is installed, else in the browser. */
    fun openFacebookIntent(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        try {
            // Throws when the app is not installed, so the catch falls back to opening the plain
            // link; a failing start also lands there.
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$url")))
        } catch (e: Exception) {
            openUrl(context, url)
        }
    }

    fun openTwitterIntent(context: Context, url: String) = openUrl(context, url)

    /**
     * Shares the store page built from packageName.
     */
    fun shareApp(context: Context, packageName: String) =
        shareUrl(context, "https://play.google.com/store/apps/details?id=$packageName")

    fun shareUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app)))
    }
}
