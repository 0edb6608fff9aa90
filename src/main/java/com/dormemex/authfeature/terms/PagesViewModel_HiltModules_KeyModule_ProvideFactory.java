/*
 * Serves the PagesViewModel key string as a Dagger Factory. The get method delegates to provide,
 * which calls KeyModule.provide and checks that the result is not null, and create returns one
 * shared instance.
 */
package com.dormemex.authfeature.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final PagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
