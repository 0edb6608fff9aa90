/*
 * Supplies CurrenciesUseCase instances through Dagger's Factory interface: create or the
 * constructor stores a CurrenciesRepository provider, and get() resolves that provider before
 * handing the repository to newInstance.
 */
package com.dormemex.app.usecase.currencies;

import com.dormemex.app.data.repository.currencies.CurrenciesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrenciesUseCase_Factory implements Factory<CurrenciesUseCase> {
  private final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public CurrenciesUseCase_Factory(Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
  }

  @Override
  public CurrenciesUseCase get() {
    // The provider is asked for the repository only here, on each call, not when the factory is
    // built. Whether successive calls share one repository depends on the provider's binding.
    return newInstance(currenciesRepositoryProvider.get());
  }

  public static CurrenciesUseCase_Factory create(
      Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    return new CurrenciesUseCase_Factory(currenciesRepositoryProvider);
  }

  public static CurrenciesUseCase newInstance(CurrenciesRepository currenciesRepository) {
    return new CurrenciesUseCase(currenciesRepository);
  }
}
