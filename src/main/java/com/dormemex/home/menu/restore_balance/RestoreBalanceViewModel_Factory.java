/*
 * Builds RestoreBalanceViewModel objects for Dagger. get takes a BalanceUseCase from the stored
 * Provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.dormemex.home.menu.restore_balance;

import com.dormemex.app.usecase.balance.BalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreBalanceViewModel_Factory implements Factory<RestoreBalanceViewModel> {
  private final Provider<BalanceUseCase> usecaseProvider;

  public RestoreBalanceViewModel_Factory(Provider<BalanceUseCase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public RestoreBalanceViewModel get() {
    // Every call asks the provider again, so that provider's scope decides whether view models
    // share one use case.
    return newInstance(usecaseProvider.get());
  }

  public static RestoreBalanceViewModel_Factory create(
      Provider<BalanceUseCase> usecaseProvider) {
    return new RestoreBalanceViewModel_Factory(usecaseProvider);
  }

  public static RestoreBalanceViewModel newInstance(BalanceUseCase usecase) {
    return new RestoreBalanceViewModel(usecase);
  }
}
