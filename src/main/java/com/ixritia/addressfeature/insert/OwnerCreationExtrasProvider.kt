/*
 * Supplies creation extras by trying, in order, the caller's producer, then the owner's defaults
 * if it provides a default factory, then CreationExtras.Empty; the lazy owner is resolved only
 * when the producer is absent.
 */
package com.ixritia.addressfeature.insert

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?,
                                  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : ()->CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
