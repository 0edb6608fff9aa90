/*
 * Supplies the CurrenciesViewModel key string to Dagger. get and provide both return
 * KeyModule.provide() after a non-null check, and create returns one shared factory.
 */
package com.dormemex.home.menu.change_currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrenciesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrenciesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returned null, it would throw here rather than reach the set of keys.
    return Preconditions.checkNotNullFromProvides(CurrenciesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder loads only on the first create call, so the single instance is built lazily with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CurrenciesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrenciesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
