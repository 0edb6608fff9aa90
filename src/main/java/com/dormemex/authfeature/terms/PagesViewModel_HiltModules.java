/*
 * Registers PagesViewModel with Dagger multibindings: BindsModule maps its class name to it in a
 * ViewModel map, and KeyModule adds that same name to a string set.
 */
package com.dormemex.authfeature.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PagesViewModel_HiltModules {
  private PagesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.authfeature.terms.PagesViewModel")
    public abstract ViewModel binds(PagesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey value in BindsModule.
      return "com.dormemex.authfeature.terms.PagesViewModel";
    }
  }
}
