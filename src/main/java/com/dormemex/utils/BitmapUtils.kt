package com.dormemex.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtils {

    /** Downloads and decodes the image at [src]; null when it can't be read. Blocks: call off the main thread. */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val connection = URL(src).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
