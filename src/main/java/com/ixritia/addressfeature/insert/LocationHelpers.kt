package com.ixritia.addressfeature.insert

import android.location.Address
import com.google.android.gms.location.LocationRequest

/** The request the form's location updates use. */
internal fun createLocationSettings(): LocationRequest = locationSettingsRequest()

/** Puts a geocoded position into the form's address and district. */
internal fun applyLocationAddress(fragment: AddAddressesFragment, address: Address) = fragment.fillAddressFields(address)
