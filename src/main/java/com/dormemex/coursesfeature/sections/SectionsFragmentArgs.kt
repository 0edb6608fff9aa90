/*
 * Holds the sections screen's single integer argument, courseId, and converts it to and from a
 * Bundle and a SavedStateHandle under the key "courseId". A missing key reads as 0, matching the
 * constructor default.
 */
package com.dormemex.coursesfeature.sections

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SectionsFragmentArgs(
  val courseId: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("courseId", this.courseId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["courseId"] = this.courseId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SectionsFragmentArgs {
      bundle.setClassLoader(SectionsFragmentArgs::class.java.classLoader)
      val __courseId : Int
      // An absent key falls back to 0 instead of failing.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getInt("courseId")
      } else {
        __courseId = 0
      }
      return SectionsFragmentArgs(__courseId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SectionsFragmentArgs {
      val __courseId : Int?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        // A key that is present but mapped to null is rejected, while a missing key defaults to 0.
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type integer does not support null values")
        }
      } else {
        __courseId = 0
      }
      return SectionsFragmentArgs(__courseId)
    }
  }
}
