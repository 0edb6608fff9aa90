/*
 * Supplies the RestoreBalanceViewModel key string to Dagger. get and provide both return
 * KeyModule.provide() after a non-null check, and create always returns the same factory object.
 */
package com.dormemex.home.menu.restore_balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestoreBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestoreBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide gave null, it would throw here instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(RestoreBalanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create first runs, so the single factory is built lazily with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final RestoreBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
