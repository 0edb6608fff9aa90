/*
 * Carries the chat screen's one required navigation argument, an integer room, and converts it to
 * and from a Bundle and a SavedStateHandle under the key "room". toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle, so ChatFragmentArgs(5) comes back as
 * room 5 either way.
 */
package com.dormemex.chatfeature.chat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(val room: Int) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("room", this.room)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["room"] = this.room
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Sets the class loader so that values read from the bundle resolve against this
            // code's classes.
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("room")) {
                val room = bundle.getInt("room")
                ChatFragmentArgs(room)
            } else {
                // A missing key is an error because room has no default value.
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
            return if (savedStateHandle.contains("room")) {
                // The key can be present with a null value, and that also fails because room is a
                // non-null Int.
                val room = savedStateHandle.get<Int>("room")
                        ?: throw IllegalArgumentException("Argument \"room\" of type integer does not support null values")
                ChatFragmentArgs(room)
            } else {
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
