/*
 * Builds QuizViewModel objects for Dagger from a CoursesUseCase taken from the held provider.
 */
package com.dormemex.coursesfeature.quizzes;

import com.dormemex.app.usecase.courses.CoursesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<CoursesUseCase> useCaseProvider;

  public QuizViewModel_Factory(Provider<CoursesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public QuizViewModel get() {
    // The provider is asked again on every call, so each get() returns a new QuizViewModel, not a
    // cached one.
    return newInstance(useCaseProvider.get());
  }

  public static QuizViewModel_Factory create(Provider<CoursesUseCase> useCaseProvider) {
    return new QuizViewModel_Factory(useCaseProvider);
  }

  public static QuizViewModel newInstance(CoursesUseCase useCase) {
    return new QuizViewModel(useCase);
  }
}
