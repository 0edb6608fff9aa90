/*
 * Creates CategoriesViewModel objects for Dagger: get() fetches a CategoriesUseCase from the
 * stored provider and hands it to newInstance().
 */
package com.dormemex.home.categories;

import com.dormemex.app.usecase.categories.CategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public CategoriesViewModel_Factory(Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // There is no caching, so each call reads the provider again and returns a new view model.
    return newInstance(categoriesUseCaseProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new CategoriesViewModel_Factory(categoriesUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case and don't need the provider.
   */
  public static CategoriesViewModel newInstance(CategoriesUseCase categoriesUseCase) {
    return new CategoriesViewModel(categoriesUseCase);
  }
}
