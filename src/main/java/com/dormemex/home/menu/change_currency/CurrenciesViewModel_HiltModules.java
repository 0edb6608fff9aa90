/*
 * Registers CurrenciesViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model into a ViewModel map keyed by its full class name, and KeyModule adds the same name to a
 * set of strings.
 */
package com.dormemex.home.menu.change_currency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module used by Hilt to bind viewmodel into a map.
 */
public final class CurrenciesViewModel_HiltModules {
  private CurrenciesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string from KeyModule are the same text, so a rename or package move
     * needs both updated.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.menu.change_currency.CurrenciesViewModel")
    public abstract ViewModel binds(CurrenciesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.home.menu.change_currency.CurrenciesViewModel";
    }
  }
}
