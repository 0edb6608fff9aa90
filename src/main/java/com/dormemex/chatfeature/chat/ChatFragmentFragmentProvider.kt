/*
 * Returns the fragment it was built with, the same instance on each invoke.
 */
package com.dormemex.chatfeature.chat

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatFragmentFragmentProvider(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    open override fun invoke(): Fragment {
        return thisViewModels;
    }
}
