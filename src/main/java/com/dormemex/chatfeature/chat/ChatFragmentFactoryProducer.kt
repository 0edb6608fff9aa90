/*
 * Chooses the ViewModelProvider.Factory for the chat view models. It uses the lazily resolved
 * owner's default factory when the owner provides one, and otherwise the fragment's own default
 * factory.
 */
package com.dormemex.chatfeature.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ChatFragmentFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use, and later calls see the same owner.
        val invoke = ownerDelegate.value
        if (invoke is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = invoke.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // This is the fallback for owners that do not implement
        // HasDefaultViewModelProviderFactory.
        val defaultViewModelProviderFactory2 = thisViewModels.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory2
    }
}
