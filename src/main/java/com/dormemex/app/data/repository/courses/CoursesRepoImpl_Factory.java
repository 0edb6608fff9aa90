/*
 * Supplies CoursesRepoImpl to Dagger by reading one CoursesApi from its stored provider on each
 * get() and passing it to newInstance, which calls the constructor.
 */
package com.dormemex.app.data.repository.courses;

import com.dormemex.app.data.remote.CoursesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesRepoImpl_Factory implements Factory<CoursesRepoImpl> {
  private final Provider<CoursesApi> coursesApiProvider;

  public CoursesRepoImpl_Factory(Provider<CoursesApi> coursesApiProvider) {
    this.coursesApiProvider = coursesApiProvider;
  }

  @Override
  public CoursesRepoImpl get() {
    return newInstance(coursesApiProvider.get());
  }

  // create is an alternative to the constructor and also performs no provider lookups.
  public static CoursesRepoImpl_Factory create(Provider<CoursesApi> coursesApiProvider) {
    return new CoursesRepoImpl_Factory(coursesApiProvider);
  }

  public static CoursesRepoImpl newInstance(CoursesApi coursesApi) {
    return new CoursesRepoImpl(coursesApi);
  }
}
