/*
 * Carries the single boolean navigation argument "fromCart" and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. Both readers fall back to false when the key is
 * absent, so the key string must stay identical across all four methods for a value to survive a
 * round trip.
 */
package com.ixritia.addressfeature.insert

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddAddressesFragmentArgs(
    val fromCart: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromCart", this.fromCart)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromCart", this.fromCart)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAddressesFragmentArgs {
            // Sets the class loader before reading so the bundle unpacks with this module's
            // classes.
            bundle.classLoader = AddAddressesFragmentArgs::class.java.classLoader
            val __fromCart : Boolean
            if (bundle.containsKey("fromCart")) {
                __fromCart = bundle.getBoolean("fromCart")
            } else {
                __fromCart = false
            }
            return AddAddressesFragmentArgs(__fromCart)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddAddressesFragmentArgs {
            val __fromCart : Boolean?
            if (savedStateHandle.contains("fromCart")) {
                __fromCart = savedStateHandle["fromCart"]
                // A key that is present but holds null is rejected with an exception rather than
                // defaulted to false, unlike an absent key.
                if (__fromCart == null) {
                    throw IllegalArgumentException("Argument \"fromCart\" of type boolean does not support null values")
                }
            } else {
                __fromCart = false
            }
            return AddAddressesFragmentArgs(__fromCart)
        }
    }
}
