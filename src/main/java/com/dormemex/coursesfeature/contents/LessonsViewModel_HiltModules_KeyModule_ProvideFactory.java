/*
 * Serves the LessonsViewModel key string to Dagger from a single reused factory object; both get
 * and the static provide route through KeyModule.provide, with checkNotNullFromProvides throwing
 * on null.
 */
package com.dormemex.coursesfeature.contents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LessonsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class-initialization holder builds INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final LessonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
