/*
 * Builds CurrenciesViewModel objects for Dagger. get takes a CurrenciesUseCase from the stored
 * Provider and passes it to newInstance, which calls the constructor. create only wraps a provider
 * in a new factory.
 */
package com.dormemex.home.menu.change_currency;

import com.dormemex.app.usecase.currencies.CurrenciesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrenciesViewModel_Factory implements Factory<CurrenciesViewModel> {
  private final Provider<CurrenciesUseCase> useCaseProvider;

  public CurrenciesViewModel_Factory(Provider<CurrenciesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CurrenciesViewModel get() {
    // Each call asks the provider again, so whether view models share one use case depends on that
    // provider's scope.
    return newInstance(useCaseProvider.get());
  }

  public static CurrenciesViewModel_Factory create(Provider<CurrenciesUseCase> useCaseProvider) {
    return new CurrenciesViewModel_Factory(useCaseProvider);
  }

  public static CurrenciesViewModel newInstance(CurrenciesUseCase useCase) {
    return new CurrenciesViewModel(useCase);
  }
}
