/*
 * Registers MenuViewModel with Hilt through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel bindings under a string key, and KeyModule adds that same string to a
 * set of keys.
 */
package com.dormemex.home.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module used by Hilt to bind viewmodel into a map.
 */
public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same text that KeyModule returns, so a rename or package move must change
     * both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.menu.MenuViewModel")
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.home.menu.MenuViewModel";
    }
  }
}
