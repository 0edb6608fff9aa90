/*
 * Registers CategoriesViewModel with Hilt by binding it into a ViewModel map under its class name
 * and adding that same name to a string set.
 */
package com.dormemex.home.categories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string from KeyModule.provide() character for character, or the two
     * entries no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.home.categories.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.home.categories.CategoriesViewModel";
    }
  }
}
