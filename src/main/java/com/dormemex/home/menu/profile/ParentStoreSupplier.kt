/*
 * Returns the ViewModelStore of the lazily held owner, and that owner is resolved only when invoke
 * first runs.
 */
package com.dormemex.home.menu.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ParentStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () ->
    ViewModelStore {
  public override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
