/*
 * Registers RestoreBalanceViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model into a ViewModel map under its full class name, and KeyModule contributes that same
 * name to a set of string keys.
 */
package com.dormemex.home.menu.restore_balance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module used by Hilt to bind viewmodel into a map.
 */
public final class RestoreBalanceViewModel_HiltModules {
  private RestoreBalanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are the same text, so moving or renaming the class
     * means changing both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.menu.restore_balance.RestoreBalanceViewModel")
    public abstract ViewModel binds(RestoreBalanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.home.menu.restore_balance.RestoreBalanceViewModel";
    }
  }
}
