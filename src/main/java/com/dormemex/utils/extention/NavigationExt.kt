package com.dormemex.utils.extention

import android.app.Activity
import android.content.Intent
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/**
 * Navigates to the app's deep link "android-app://example.google.app/[url]". A dialog shown
 * outside navigation uses the activity's main nav host.
 */
fun Fragment.navigateDeepLink(url: String) {
    val request = NavDeepLinkRequest.Builder
        .fromUri("android-app://example.google.app/$url".toUri())
        .build()
    val navController = if (this is DialogFragment && parentFragment == null)
        (requireActivity().supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    else findNavController()
    navController.navigate(request)
}

/** The back button runs [onBack] instead of its default, while [owner] is alive. */
fun FragmentActivity.handleCustomBack(owner: LifecycleOwner, onBack: () -> Unit) {
    onBackPressedDispatcher.addCallback(owner) { onBack() }
}

@JvmName("handleCustomBackOf")
fun handleCustomBack(activity: FragmentActivity, owner: LifecycleOwner, onBack: () -> Unit) =
    activity.handleCustomBack(owner, onBack)

/** Starts the activity named [className] (of this app, any module) with a fade. */
fun Activity.startActivityWithAnimationOutPackage(className: String) {
    startActivity(Intent().setClassName(this, className))
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/** As above, clearing the task so back does not return to the screens before it. */
fun Activity.startActivityWithAnimationOutPackageFinishBackStack(className: String) {
    startActivity(
        Intent().setClassName(this, className)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/** Starts the app again from its launcher screen in a fresh task. */
fun Activity.restartApp() {
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
}
