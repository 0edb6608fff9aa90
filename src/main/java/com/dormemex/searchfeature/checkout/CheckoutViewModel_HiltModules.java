/*
 * Registers CheckoutViewModel with Dagger through two modules. BindsModule puts it into the
 * ViewModel map under its fully qualified name, checkout subpackage included, and KeyModule adds
 * the same string to a set.
 */
package com.dormemex.searchfeature.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.searchfeature.checkout.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule character for character, subpackage included.
      return "com.dormemex.searchfeature.checkout.CheckoutViewModel";
    }
  }
}
