/*
 * Registers MyPurchasesViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a ViewModel map under its full class name, and KeyModule contributes that same name to
 * a set of string keys.
 */
package com.dormemex.home.menu.my_purchases_bills;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module used by Hilt to bind viewmodel into a map.
 */
public final class MyPurchasesViewModel_HiltModules {
  private MyPurchasesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one KeyModule returns are identical, so moving or renaming the class
     * requires editing both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.menu.my_purchases_bills.MyPurchasesViewModel")
    public abstract ViewModel binds(MyPurchasesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.home.menu.my_purchases_bills.MyPurchasesViewModel";
    }
  }
}
