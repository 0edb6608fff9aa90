/*
 * Adds CoursesViewModel to Dagger's String-keyed ViewModel map through BindsModule, and adds its
 * fully qualified class name to a string set through KeyModule.
 */
package com.dormemex.cartfeature.courses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoursesViewModel_HiltModules {
  private CoursesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.cartfeature.courses.CoursesViewModel")
    public abstract ViewModel binds(CoursesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.cartfeature.courses.CoursesViewModel";
    }
  }
}
