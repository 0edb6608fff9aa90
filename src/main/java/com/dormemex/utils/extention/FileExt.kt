package com.dormemex.utils.extention

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** The file extension of [uri] ("png", "pdf", ...), from its content type or its path. */
fun getMimeType(context: Context, uri: Uri): String? =
    if (uri.scheme == ContentResolver.SCHEME_CONTENT)
        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
    else MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path.orEmpty())).toString())

/** Copies the picked content into the cache and hands it back as an upload part named [key]. */
fun Uri.convertFile(activity: Activity, key: String, onSaveFile: (MultipartBody.Part) -> Unit) {
    val mimeType = activity.contentResolver.getType(this) ?: "image/*"
    onSaveFile(toCachedPart(activity, key, mimeType))
}

/** As [convertFile], for a PDF. */
fun Uri.convertFilePdf(activity: Activity, key: String, onSaveFile: (MultipartBody.Part) -> Unit) {
    onSaveFile(toCachedPart(activity, key, "application/pdf"))
}

private fun Uri.toCachedPart(context: Context, key: String, mimeType: String): MultipartBody.Part {
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
    val file = File(context.cacheDir, "upload_${System.currentTimeMillis()}.$extension")
    context.contentResolver.openInputStream(this)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(mimeType.toMediaTypeOrNull()))
}

/** An image file uri as an upload part named [key]. */
fun Uri.convertMultiPart(key: String): MultipartBody.Part {
    val file = File(path.orEmpty())
    return MultipartBody.Part.createFormData(key, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}

/** The file at [path], or null when there is none. */
fun Context.loadFileFromPath(path: String): File? = File(path).takeIf { it.exists() }
