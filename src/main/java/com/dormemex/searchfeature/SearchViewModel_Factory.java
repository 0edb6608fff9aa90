/*
 * Creates SearchViewModel instances for Dagger. The factory keeps a provider for SearchUseCase,
 * and get() asks it for a value on each call and passes that value to newInstance.
 */
package com.dormemex.searchfeature;

import com.dormemex.app.usecase.home.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  public SearchViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(searchUseCaseProvider.get());
  }

  // Wraps the provider without calling it, so SearchUseCase is not resolved until get() runs.
  public static SearchViewModel_Factory create(Provider<SearchUseCase> searchUseCaseProvider) {
    return new SearchViewModel_Factory(searchUseCaseProvider);
  }

  public static SearchViewModel newInstance(SearchUseCase searchUseCase) {
    return new SearchViewModel(searchUseCase);
  }
}
