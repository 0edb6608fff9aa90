/*
 * Produces CoursesViewModel objects for Dagger: create wraps a Provider of CoursesUseCase, and
 * each get call fetches a use case from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.dormemex.coursesfeature.courses;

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
    return newInstance(coursesUseCaseProvider.get());
  }

  public static CoursesViewModel_Factory create(
      Provider<CoursesUseCase> coursesUseCaseProvider) {
    return new CoursesViewModel_Factory(coursesUseCaseProvider);
  }

  public static CoursesViewModel newInstance(CoursesUseCase coursesUseCase) {
    // Usable directly when a use case is already at hand, bypassing the provider.
    return new CoursesViewModel(coursesUseCase);
  }
}
