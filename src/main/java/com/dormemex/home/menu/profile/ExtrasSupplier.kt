/*
 * Supplies CreationExtras for a ViewModel lookup by taking the explicit producer's result first,
 * then the owner's default extras, and finally an empty set.
 */
package com.dormemex.home.menu.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  /**
   * Reading ownerDelegate.value here resolves the lazy owner on the first call, and an owner
   * without default extras falls through to Empty.
   */
  public override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
      CreationExtras.Empty
}
