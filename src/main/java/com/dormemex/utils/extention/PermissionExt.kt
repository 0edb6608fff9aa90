package com.dormemex.utils.extention

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

private fun Context.isGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Gives true when files may be saved to Downloads (always from Android 10). Otherwise asks for
 * storage access with [requestCode] and gives false.
 */
fun Activity.checkDownloadPermissions(requestCode: Int = 1101, onResult: (Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        onResult(true)
    } else {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
        onResult(false)
    }
}

/** Gives true when location access is granted; otherwise asks for it and gives false. */
fun Activity.checkLocationPermissions(requestCode: Int = 1001, locationCallBacks: (Boolean) -> Unit) {
    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    if (permissions.any { isGranted(it) }) {
        locationCallBacks(true)
    } else {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
        locationCallBacks(false)
    }
}

fun Context.isGpsEnabled(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

fun Fragment.hasPermissionAudioGranted(): Boolean =
    requireContext().isGranted(Manifest.permission.RECORD_AUDIO)

/**
 * Runs [onGranted] when the files can be read. If the user already refused, runs [onDenied];
 * otherwise asks through [launcher].
 */
fun Fragment.handlePermissionFile(
    launcher: ActivityResultLauncher<Array<String>>,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    when {
        permissions.all { requireContext().isGranted(it) } -> onGranted()
        permissions.any { shouldShowRequestPermissionRationale(it) } -> onDenied()
        else -> launcher.launch(permissions)
    }
}

/** From Android 13 notifications need the user's consent; asks once if not given. */
fun requestNotificatoinsPermission(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        !activity.isGranted(Manifest.permission.POST_NOTIFICATIONS)
    ) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1002)
    }
}

/** Opens the system picker for one image; the result comes back through [launcher]. */
fun Fragment.uploadImageAPI30(launcher: ActivityResultLauncher<Intent>) {
    launcher.launch(
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
    )
}
