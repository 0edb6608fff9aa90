/*
 * Supplies ForgetViewModel instances to Dagger by taking a ForgetUseCase from the stored provider
 * and handing it to the constructor.
 */
package com.dormemex.authfeature.forget.viewmodel;

import com.dormemex.app.usecase.auth.ForgetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetViewModel_Factory implements Factory<ForgetViewModel> {
  private final Provider<ForgetUseCase> forgetUseCaseProvider;

  public ForgetViewModel_Factory(Provider<ForgetUseCase> forgetUseCaseProvider) {
    this.forgetUseCaseProvider = forgetUseCaseProvider;
  }

  @Override
  public ForgetViewModel get() {
    // The use case is fetched anew on every get, so whether it is shared depends on how the
    // provider is scoped.
    return newInstance(forgetUseCaseProvider.get());
  }

  public static ForgetViewModel_Factory create(Provider<ForgetUseCase> forgetUseCaseProvider) {
    return new ForgetViewModel_Factory(forgetUseCaseProvider);
  }

  public static ForgetViewModel newInstance(ForgetUseCase forgetUseCase) {
    return new ForgetViewModel(forgetUseCase);
  }
}
