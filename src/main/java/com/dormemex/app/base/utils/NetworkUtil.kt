package com.dormemex.app.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtil {

    /**
     * Returns true when the device currently has an active network connection.
     * Wi-Fi and mobile data count as online; Ethernet counts too on API 23+.
     */
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null manager, no active network or no capabilities for it all count as offline; a
            // VPN or Bluetooth-only link also returns false.
            val capabilities = cm?.getNetworkCapabilities(cm.activeNetwork) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Before API 23 only the type of the active network is checked, so Ethernet is
            // reported offline here.
            val info = cm?.activeNetworkInfo ?: return false
            info.type == ConnectivityManager.TYPE_WIFI ||
                info.type == ConnectivityManager.TYPE_MOBILE
        }
    }
}
