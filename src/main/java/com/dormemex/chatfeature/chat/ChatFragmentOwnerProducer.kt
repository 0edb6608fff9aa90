/*
 * Turns an untyped producer into a ViewModelStoreOwner producer by casting its result on each
 * call. A result that is not an owner throws ClassCastException.
 */
package com.dormemex.chatfeature.chat

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatFragmentOwnerProducer(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    open override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
