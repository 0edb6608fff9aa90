/*
 * Holds the bill screen's single address argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "address". Both read paths require the key to be present but
 * accept a null value for it.
 */
package com.dormemex.cartfeature.bill

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BillFragmentArgs(
  val address: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("address", this.address)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("address", this.address)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillFragmentArgs {
      bundle.setClassLoader(BillFragmentArgs::class.java.classLoader)
      val __address : String?
      if (bundle.containsKey("address")) {
        // A key that is present but holds null gives a null address rather than an error.
        __address = bundle.getString("address")
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      return BillFragmentArgs(__address)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillFragmentArgs {
      val __address : String?
      if (savedStateHandle.contains("address")) {
        // As with the Bundle, only a missing key throws; a stored null is accepted.
        __address = savedStateHandle["address"]
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      return BillFragmentArgs(__address)
    }
  }
}
