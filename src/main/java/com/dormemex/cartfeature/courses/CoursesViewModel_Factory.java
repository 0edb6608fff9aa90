/*
 * Supplies CoursesViewModel instances to Dagger. The constructor and create store a CoursesUseCase
 * provider, get resolves it, and newInstance calls the CoursesViewModel constructor with it.
 */
package com.dormemex.cartfeature.courses;

import com.dormemex.app.usecase.courses.CoursesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesViewModel_Factory implements Factory<CoursesViewModel> {
  private final Provider<CoursesUseCase> coursesUseCaseProvider;

  public CoursesViewModel_Factory(Provider<CoursesUseCase> coursesUseCaseProvider) {
    this.coursesUseCaseProvider = coursesUseCaseProvider;
  }

  @Override
  public CoursesViewModel get() {
    // The provider is queried on every call, so each CoursesViewModel receives whatever instance
    // that provider returns at that moment.
    return newInstance(coursesUseCaseProvider.get());
  }

  public static CoursesViewModel_Factory create(Provider<CoursesUseCase> coursesUseCaseProvider) {
    return new CoursesViewModel_Factory(coursesUseCaseProvider);
  }

  public static CoursesViewModel newInstance(CoursesUseCase coursesUseCase) {
    return new CoursesViewModel(coursesUseCase);
  }
}
