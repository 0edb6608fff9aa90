/*
 * Returns the view-model store of the lazily held owner, resolving that owner on first invocation.
 */
package com.ixritia.addressfeature.insert

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : ()->ViewModelStore {
    override fun invoke(): ViewModelStore {
       return ownerDelegate.value.viewModelStore
    }
}
