/*
 * Holds the two navigation arguments of the image details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "image" and "imagesSliderd". image is required and
 * must be non-null. imagesSliderd falls back to the literal string "null" when its key is absent,
 * and the fragment treats that string the same as a real null.
 */
package com.dormemex.home.image_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageDetailsFragmentArgs(
  val image: String,
  val imagesSliderd: String? = "null"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("image", this.image)
    result.putString("imagesSliderd", this.imagesSliderd)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("image", this.image)
    result.set("imagesSliderd", this.imagesSliderd)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageDetailsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = ImageDetailsFragmentArgs::class.java.classLoader
      val __image : String?
      if (bundle.containsKey("image")) {
        __image = bundle.getString("image")
        if (__image == null) {
          throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
      }
      val __imagesSliderd : String?
      if (bundle.containsKey("imagesSliderd")) {
        // A key that is present with a null value yields a real null here, not the "null" string,
        // so the fragment must handle both forms.
        __imagesSliderd = bundle.getString("imagesSliderd")
      } else {
        __imagesSliderd = "null"
      }
      return ImageDetailsFragmentArgs(__image, __imagesSliderd
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageDetailsFragmentArgs {
      // Follows the same rules as fromBundle: a missing or null image throws
      // IllegalArgumentException, and an absent imagesSliderd becomes "null".
      val __image : String?
      if (savedStateHandle.contains("image")) {
        __image = savedStateHandle["image"]
        if (__image == null) {
          throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
      }
      val __imagesSliderd : String?
      if (savedStateHandle.contains("imagesSliderd")) {
        __imagesSliderd = savedStateHandle["imagesSliderd"]
      } else {
        __imagesSliderd = "null"
      }
      return ImageDetailsFragmentArgs(__image, __imagesSliderd
      )
    }
  }
}
