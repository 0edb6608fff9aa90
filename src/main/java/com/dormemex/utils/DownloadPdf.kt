package com.dormemex.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import androidx.core.content.ContextCompat

/**
 * Hands [url] to the system DownloadManager, saving it under Downloads, and returns the download
 * id. [onDownloadComplete], when given, is registered for the "download complete" broadcast.
 */
fun Activity.downloadPdf(url: String, title: String?, onDownloadComplete: BroadcastReceiver? = null): Long {
    val fileName = URLUtil.guessFileName(url, null, "application/pdf")
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(title ?: fileName)
        .setMimeType("application/pdf")
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    if (onDownloadComplete != null) {
        ContextCompat.registerReceiver(
            this, onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }
    val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    return manager.enqueue(request)
}
