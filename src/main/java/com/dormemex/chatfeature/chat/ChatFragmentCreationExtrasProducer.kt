/*
 * Picks the CreationExtras used to build a view model. A caller-supplied producer wins when it
 * exists and returns non-null; otherwise the lazily resolved owner's default extras are used, and
 * failing that CreationExtras.Empty.
 */
package com.dormemex.chatfeature.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatFragmentCreationExtrasProducer(private final val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    open override fun invoke(): CreationExtras {
        val creationExtras: CreationExtras
        val viewModelStoreOwner: ViewModelStoreOwner
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras1 = function0.invoke()
            if (creationExtras1 != null) {
                return creationExtras1
            }
        }
        // The lazy owner is read only here, so it is resolved only when the caller gave no extras.
        viewModelStoreOwner = ownerDelegate.value
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            creationExtras = viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory contribute no extras.
            creationExtras = CreationExtras.Empty
        }
        return creationExtras
    }
}
