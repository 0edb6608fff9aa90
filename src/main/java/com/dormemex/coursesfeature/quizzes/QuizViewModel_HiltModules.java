/*
 * Registers QuizViewModel with Hilt. BindsModule puts it into a ViewModel map under its class-name
 * key, and KeyModule adds that same key to a set of strings.
 */
package com.dormemex.coursesfeature.quizzes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizViewModel_HiltModules {
  private QuizViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide() exactly, or the key in
     * the set finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dormemex.coursesfeature.quizzes.QuizViewModel")
    public abstract ViewModel binds(QuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dormemex.coursesfeature.quizzes.QuizViewModel";
    }
  }
}
