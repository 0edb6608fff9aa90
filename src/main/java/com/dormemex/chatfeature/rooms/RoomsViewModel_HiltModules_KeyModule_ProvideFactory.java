/*
 * Hands Dagger the RoomsViewModel key string through one shared factory; get and the static
 * provide both read KeyModule.provide and fail on a null result via checkNotNullFromProvides.
 */
package com.dormemex.chatfeature.rooms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoomsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder defers building INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final RoomsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
