/*
 * Puts IntroViewModel into Dagger's String-keyed ViewModel map through BindsModule, and adds the
 * same key string to a string set through KeyModule.
 */
package com.dormemex.authfeature.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.authfeature.intro.IntroViewModel")
    public abstract ViewModel binds(IntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the map key in BindsModule, so both entries refer to IntroViewModel.
      return "com.dormemex.authfeature.intro.IntroViewModel";
    }
  }
}
