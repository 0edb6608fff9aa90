/*
 * Supplies the MyPurchasesViewModel key string to Dagger. get and provide both return
 * KeyModule.provide() after a non-null check, and create always returns the same factory object.
 */
package com.dormemex.home.menu.my_purchases_bills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide throws at this point instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(MyPurchasesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads on first access from create, so the single factory is made lazily without
   * locking.
   */
  private static final class InstanceHolder {
    private static final MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPurchasesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
