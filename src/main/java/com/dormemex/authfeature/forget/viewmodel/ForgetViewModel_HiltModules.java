/*
 * Registers ForgetViewModel with Dagger multibindings: BindsModule adds it to a String-keyed map
 * of ViewModel, and KeyModule adds the same key to a set of strings.
 */
package com.dormemex.authfeature.forget.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgetViewModel_HiltModules {
  private ForgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.authfeature.forget.viewmodel.ForgetViewModel")
    public abstract ViewModel binds(ForgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the map key used in BindsModule, so the set entry and the map entry name the
      // same class.
      return "com.dormemex.authfeature.forget.viewmodel.ForgetViewModel";
    }
  }
}
