/*
 * Registers OrdersViewModel with Hilt through two Dagger modules. BindsModule binds the view model
 * into a ViewModel map keyed by its full class name, and KeyModule adds the same name to a set of
 * keys.
 */
package com.dormemex.home.menu.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module used by Hilt to bind viewmodel into a map.
 */
public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches the text KeyModule returns word for word, so a class rename or move must
     * update both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.menu.orders.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.home.menu.orders.OrdersViewModel";
    }
  }
}
