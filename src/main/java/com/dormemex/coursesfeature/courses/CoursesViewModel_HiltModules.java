/*
 * Hooks CoursesViewModel into Hilt's view-model lookup: BindsModule binds it into a ViewModel map
 * keyed by its class name, and KeyModule contributes the same name into a set of strings.
 */
package com.dormemex.coursesfeature.courses;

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

    /**
     * IntoMap with StringKey makes this a map entry rather than a plain ViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.coursesfeature.courses.CoursesViewModel")
    public abstract ViewModel binds(CoursesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.coursesfeature.courses.CoursesViewModel";
    }
  }
}
