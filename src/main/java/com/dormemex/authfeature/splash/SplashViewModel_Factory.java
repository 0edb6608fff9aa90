/*
 * Supplies SplashViewModel instances to Dagger: get takes a SplashUseCase from the stored provider
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.dormemex.authfeature.splash;

import com.dormemex.app.usecase.SplashUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashUseCase> splashUseCaseProvider;

  public SplashViewModel_Factory(Provider<SplashUseCase> splashUseCaseProvider) {
    this.splashUseCaseProvider = splashUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each get call produces a new SplashViewModel; only the provider decides whether the use case
    // is shared.
    return newInstance(splashUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashUseCase> splashUseCaseProvider) {
    return new SplashViewModel_Factory(splashUseCaseProvider);
  }

  public static SplashViewModel newInstance(SplashUseCase splashUseCase) {
    return new SplashViewModel(splashUseCase);
  }
}
