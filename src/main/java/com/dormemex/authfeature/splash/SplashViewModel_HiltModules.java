/*
 * Binds SplashViewModel into Dagger's String-keyed map of ViewModel through BindsModule, and
 * contributes the same class-name key to a string set through KeyModule.
 */
package com.dormemex.authfeature.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.authfeature.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // A typo here would leave the set entry naming a class other than the one bound in
      // BindsModule.
      return "com.dormemex.authfeature.splash.SplashViewModel";
    }
  }
}
