/*
 * Supplies the ViewModelStore of a lazily resolved owner. The owner is resolved on the first
 * invoke, and every call returns that same owner's store.
 */
package com.dormemex.chatfeature.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    open override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
