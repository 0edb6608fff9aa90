/*
 * Registers CartViewModel with Dagger multibindings: BindsModule puts the instance into a map of
 * ViewModel keyed by its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.dormemex.cartfeature.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are the same literal, keeping map and set aligned;
     * changing one alone would separate them.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.cartfeature.viewmodel.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.dormemex.cartfeature.viewmodel.CartViewModel";
    }
  }
}
