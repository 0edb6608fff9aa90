/*
 * Makes LessonsViewModel reachable through Hilt's view-model lookup with two Dagger modules:
 * BindsModule puts it into a map of ViewModel under its class name, and KeyModule adds that name
 * to a string set.
 */
package com.dormemex.coursesfeature.contents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LessonsViewModel_HiltModules {
  private LessonsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.coursesfeature.contents.LessonsViewModel")
    public abstract ViewModel binds(LessonsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds above.
      return "com.dormemex.coursesfeature.contents.LessonsViewModel";
    }
  }
}
