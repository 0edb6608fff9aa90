/*
 * Builds MenuViewModel objects for Dagger. get takes a MenuUseCase from the stored Provider and
 * passes it to newInstance, which calls the constructor. create only wraps a provider.
 */
package com.dormemex.home.menu;

import com.dormemex.app.usecase.menu.MenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuUseCase> menuUseCaseProvider;

  public MenuViewModel_Factory(Provider<MenuUseCase> menuUseCaseProvider) {
    this.menuUseCaseProvider = menuUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // The provider is asked again on every call, so its scope decides whether view models share
    // one use case.
    return newInstance(menuUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuUseCase> menuUseCaseProvider) {
    return new MenuViewModel_Factory(menuUseCaseProvider);
  }

  public static MenuViewModel newInstance(MenuUseCase menuUseCase) {
    return new MenuViewModel(menuUseCase);
  }
}
