/*
 * Registers InstructorDetailsViewModel with Hilt in two parts. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.dormemex.home.instructor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstructorDetailsViewModel_HiltModules {
  private InstructorDetailsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.instructor.InstructorDetailsViewModel")
    public abstract ViewModel binds(InstructorDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, otherwise the set entry and the map entry would refer
      // to different keys.
      return "com.dormemex.home.instructor.InstructorDetailsViewModel";
    }
  }
}
