/*
 * Builds LessonsViewModel objects for Dagger: the factory stores a Provider of CoursesUseCase in
 * contentUseCaseProvider and, on each get call, draws one use case and passes it to newInstance.
 */
package com.dormemex.coursesfeature.contents;

import com.dormemex.app.usecase.courses.CoursesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonsViewModel_Factory implements Factory<LessonsViewModel> {
  private final Provider<CoursesUseCase> contentUseCaseProvider;

  public LessonsViewModel_Factory(Provider<CoursesUseCase> contentUseCaseProvider) {
    this.contentUseCaseProvider = contentUseCaseProvider;
  }

  @Override
  public LessonsViewModel get() {
    // Asks the provider anew on every call, so each get yields a new view model.
    return newInstance(contentUseCaseProvider.get());
  }

  public static LessonsViewModel_Factory create(
      Provider<CoursesUseCase> contentUseCaseProvider) {
    return new LessonsViewModel_Factory(contentUseCaseProvider);
  }

  public static LessonsViewModel newInstance(CoursesUseCase contentUseCase) {
    return new LessonsViewModel(contentUseCase);
  }
}
