/*
 * Returns the fragment's arguments Bundle on demand and fails fast, with an IllegalStateException
 * naming the fragment, when it has none.
 */
package com.dormemex.chatfeature.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatFragmentNavArgsLambda(private val thisNavArgs: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {

    open override fun invoke(): Bundle {
        val obj = thisNavArgs.arguments
        if (obj == null) {
            throw IllegalStateException("Fragment " + thisNavArgs + " has null arguments")
        } else {
            return obj
        }
    }
}
