/*
 * Holds the web view screen's optional order argument, a JSON string, and converts it to and from
 * a Bundle or a SavedStateHandle. Unlike the search arguments, a missing key never throws. The
 * constructor and both readers fall back to the text "null", which is a string and not a null
 * reference.
 */
package com.dormemex.searchfeature.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val order: String? = "null"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("order", this.order)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("order", this.order)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __order : String?
      if (bundle.containsKey("order")) {
        // A key that is present but holds null gives a null order instead of the "null" default.
        __order = bundle.getString("order")
      } else {
        __order = "null"
      }
      return WebViewFragmentArgs(__order)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __order : String?
      if (savedStateHandle.contains("order")) {
        __order = savedStateHandle["order"]
      } else {
        __order = "null"
      }
      return WebViewFragmentArgs(__order)
    }
  }
}
