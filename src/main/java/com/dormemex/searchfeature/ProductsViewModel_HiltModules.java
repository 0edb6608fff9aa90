/*
 * Registers ProductsViewModel with Dagger through two modules. BindsModule puts it into a map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds the same name to a
 * set of strings.
 */
package com.dormemex.searchfeature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  private ProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.searchfeature.ProductsViewModel")
    public abstract ViewModel binds(ProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same literal as the StringKey in BindsModule, so the set entry and the map key
      // match.
      return "com.dormemex.searchfeature.ProductsViewModel";
    }
  }
}
