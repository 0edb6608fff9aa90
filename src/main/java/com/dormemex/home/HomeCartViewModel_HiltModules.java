/*
 * Ties HomeCartViewModel into Hilt's view-model lookup by binding it into a ViewModel map and
 * adding its fully qualified class name to a string set.
 */
package com.dormemex.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeCartViewModel_HiltModules {
  private HomeCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.HomeCartViewModel")
    public abstract ViewModel binds(HomeCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used as the map key in BindsModule, and the two must stay identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.home.HomeCartViewModel";
    }
  }
}
