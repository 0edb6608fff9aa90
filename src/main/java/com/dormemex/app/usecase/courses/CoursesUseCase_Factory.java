/*
 * Builds CoursesUseCase objects through Dagger's Factory interface: get() asks the stored
 * CoursesRepo provider for a repository and passes it to newInstance, which only calls the
 * constructor. Each call to get() therefore builds a new use case.
 */
package com.dormemex.app.usecase.courses;

import com.dormemex.app.data.repository.courses.CoursesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesUseCase_Factory implements Factory<CoursesUseCase> {
  private final Provider<CoursesRepo> coursesRepoProvider;

  public CoursesUseCase_Factory(Provider<CoursesRepo> coursesRepoProvider) {
    this.coursesRepoProvider = coursesRepoProvider;
  }

  @Override
  public CoursesUseCase get() {
    return newInstance(coursesRepoProvider.get());
  }

  public static CoursesUseCase_Factory create(Provider<CoursesRepo> coursesRepoProvider) {
    return new CoursesUseCase_Factory(coursesRepoProvider);
  }

  public static CoursesUseCase newInstance(CoursesRepo coursesRepo) {
    return new CoursesUseCase(coursesRepo);
  }
}
