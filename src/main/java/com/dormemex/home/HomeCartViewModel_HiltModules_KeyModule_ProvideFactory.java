/*
 * Exposes HomeCartViewModel_HiltModules.KeyModule.provide() as a stateless Factory that is shared
 * through one lazily created instance.
 */
package com.dormemex.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's precondition check throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeCartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first use of INSTANCE, so the single factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HomeCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
