/*
 * Registers RoomsViewModel with Hilt's view-model lookup through two Dagger modules, one placing
 * the instance in a ViewModel map and one adding its key string to a set.
 */
package com.dormemex.chatfeature.rooms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoomsViewModel_HiltModules {
  private RoomsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.chatfeature.rooms.RoomsViewModel")
    public abstract ViewModel binds(RoomsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so the set entry and the map key match.
      return "com.dormemex.chatfeature.rooms.RoomsViewModel";
    }
  }
}
