/*
 * Chooses the ViewModel factory by taking the owner's default factory when it offers one, and
 * otherwise the fragment's own default factory.
 */
package com.dormemex.home.menu.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class FactorySupplier(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  /**
   * Because of the as? cast, an owner that is not a HasDefaultViewModelProviderFactory falls back
   * to the fragment's factory instead of throwing.
   */
  public override operator fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
