/*
 * Wraps an untyped owner producer as a ViewModelStoreOwner supplier.
 */
package com.dormemex.home.menu.profile

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerSupplier(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
  /**
   * Casts each produced value, so a value that is not a ViewModelStoreOwner throws
   * ClassCastException.
   */
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
