/*
 * Builds a high-accuracy location request whose update interval is 600000 ms, ten minutes.
 */
package com.ixritia.addressfeature.insert

import com.google.android.gms.location.LocationRequest

internal fun locationSettingsRequest(): LocationRequest {
    return LocationRequest.create().apply {
        interval = 600000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
}
