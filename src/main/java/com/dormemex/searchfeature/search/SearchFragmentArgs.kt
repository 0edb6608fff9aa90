/*
 * Holds the search screen's single search_key navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under that same key. The key is required but its value may be null,
 * so both readers throw IllegalArgumentException only when the key is absent.
 */
package com.dormemex.searchfeature.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val searchKey: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("search_key", this.searchKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("search_key", this.searchKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.classLoader = SearchFragmentArgs::class.java.classLoader
      val __searchKey : String?
      if (bundle.containsKey("search_key")) {
        // A key that is present but holds null still yields SearchFragmentArgs(null); only a
        // missing key takes the throwing branch.
        __searchKey = bundle.getString("search_key")
      } else {
        throw IllegalArgumentException("Required argument \"search_key\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__searchKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __searchKey : String?
      if (savedStateHandle.contains("search_key")) {
        __searchKey = savedStateHandle["search_key"]
      } else {
        throw IllegalArgumentException("Required argument \"search_key\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__searchKey)
    }
  }
}
