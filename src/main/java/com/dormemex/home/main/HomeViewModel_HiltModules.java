/*
 * Registers HomeViewModel with Hilt. BindsModule maps the view model under its fully qualified
 * class name as a ViewModel, and KeyModule contributes that same name to a string set.
 */
package com.dormemex.home.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.main.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above, so renaming or moving HomeViewModel means updating
      // both.
      return "com.dormemex.home.main.HomeViewModel";
    }
  }
}
