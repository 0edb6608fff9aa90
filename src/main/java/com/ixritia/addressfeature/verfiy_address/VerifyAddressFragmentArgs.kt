/*
 * Holds the verify-address screen's three arguments and converts them to or from a Bundle or a
 * SavedStateHandle under the keys "phone", "addressid" and "fromCart". The to-methods write every
 * field. The from-methods read each key separately, use the constructor default when the key is
 * absent, and throw IllegalArgumentException when a present string key holds null.
 */
package com.ixritia.addressfeature.verfiy_address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class VerifyAddressFragmentArgs(
  public val phone: String = "false",
  public val addressid: String = "false",
  public val fromCart: Boolean = false
) : NavArgs {
  /**
   * Writes all three keys, even when they hold default values, so fromBundle never needs its
   * fallbacks for a bundle made here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    result.putString("addressid", this.addressid)
    result.putBoolean("fromCart", this.fromCart)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    result.set("addressid", this.addressid)
    result.set("fromCart", this.fromCart)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyAddressFragmentArgs {
      // Sets this class's loader before any read, so the bundle unparcels its contents with it.
      bundle.setClassLoader(VerifyAddressFragmentArgs::class.java.classLoader)
      val __phone : String
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone") ?:
            throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
      } else {
        // An absent key gives "false", the same as the constructor default, but a key present with
        // a null value is rejected above.
        __phone = "false"
      }
      val __addressid : String
      if (bundle.containsKey("addressid")) {
        __addressid = bundle.getString("addressid") ?:
            throw IllegalArgumentException("Argument \"addressid\" is marked as non-null but was passed a null value.")
      } else {
        __addressid = "false"
      }
      val __fromCart : Boolean
      if (bundle.containsKey("fromCart")) {
        // getBoolean has no null result, so a null or non-boolean value gives false here, where
        // the SavedStateHandle path throws.
        __fromCart = bundle.getBoolean("fromCart")
      } else {
        __fromCart = false
      }
      return VerifyAddressFragmentArgs(__phone, __addressid, __fromCart)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyAddressFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        // If the key exists but was stored as null, the code throws below and does not use the
        // "false" default.
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        __phone = "false"
      }
      val __addressid : String?
      if (savedStateHandle.contains("addressid")) {
        __addressid = savedStateHandle["addressid"]
        if (__addressid == null) {
          throw IllegalArgumentException("Argument \"addressid\" is marked as non-null but was passed a null value")
        }
      } else {
        __addressid = "false"
      }
      val __fromCart : Boolean?
      if (savedStateHandle.contains("fromCart")) {
        __fromCart = savedStateHandle["fromCart"]
        if (__fromCart == null) {
          // A Boolean field has no null form, so a stored null cannot be represented and is
          // rejected.
          throw IllegalArgumentException("Argument \"fromCart\" of type boolean does not support null values")
        }
      } else {
        __fromCart = false
      }
      return VerifyAddressFragmentArgs(__phone, __addressid, __fromCart)
    }
  }
}
