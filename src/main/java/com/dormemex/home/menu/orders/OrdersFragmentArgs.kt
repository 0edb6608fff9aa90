/*
 * Holds the orders screen's one nullable argument, type, and moves it to and from a Bundle or a
 * SavedStateHandle under the key "type". The from-functions rebuild what the to-functions write.
 */
package com.dormemex.home.menu.orders

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrdersFragmentArgs(
  val type: String?
) : NavArgs {
  /**
   * A null type is still written, so the key exists and fromBundle later yields null instead of
   * throwing.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("type", this.type)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("type", this.type)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrdersFragmentArgs {
      bundle.setClassLoader(OrdersFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return OrdersFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrdersFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return OrdersFragmentArgs(__type)
    }
  }
}
