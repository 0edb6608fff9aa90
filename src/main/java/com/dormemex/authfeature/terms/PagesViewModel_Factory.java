/*
 * Builds PagesViewModel for Dagger from a MenuUseCase. The create method stores the provider, get
 * resolves it on each call, and newInstance passes the result to the constructor.
 */
package com.dormemex.authfeature.terms;

import com.dormemex.app.usecase.menu.MenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesViewModel_Factory implements Factory<PagesViewModel> {
  private final Provider<MenuUseCase> menuUseCaseProvider;

  public PagesViewModel_Factory(Provider<MenuUseCase> menuUseCaseProvider) {
    this.menuUseCaseProvider = menuUseCaseProvider;
  }

  @Override
  public PagesViewModel get() {
    // Nothing is cached here, so two get calls give two distinct PagesViewModel objects.
    return newInstance(menuUseCaseProvider.get());
  }

  public static PagesViewModel_Factory create(Provider<MenuUseCase> menuUseCaseProvider) {
    return new PagesViewModel_Factory(menuUseCaseProvider);
  }

  public static PagesViewModel newInstance(MenuUseCase menuUseCase) {
    return new PagesViewModel(menuUseCase);
  }
}
