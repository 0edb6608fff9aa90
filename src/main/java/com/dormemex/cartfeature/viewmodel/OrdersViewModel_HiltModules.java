/*
 * Registers OrdersViewModel with Dagger multibindings: BindsModule maps the instance under its
 * full class name in a ViewModel map, and KeyModule contributes that name to a string set.
 */
package com.dormemex.cartfeature.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey and the string from KeyModule.provide are identical literals; editing only one
     * would leave the map entry and the key set out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.cartfeature.viewmodel.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.dormemex.cartfeature.viewmodel.OrdersViewModel";
    }
  }
}
