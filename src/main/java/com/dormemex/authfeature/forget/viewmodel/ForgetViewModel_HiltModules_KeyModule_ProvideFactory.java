/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and provide return the
 * ForgetViewModel key after a non-null check, and create always returns one shared instance.
 */
package com.dormemex.authfeature.forget.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ForgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
