/*
 * Registers SearchViewModel with Dagger through two modules. BindsModule maps the class's fully
 * qualified name to the view model as a ViewModel, and KeyModule contributes that name to a string
 * set.
 */
package com.dormemex.searchfeature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dormemex.searchfeature.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Returns the same literal as the StringKey in BindsModule.
      return "com.dormemex.searchfeature.SearchViewModel";
    }
  }
}
