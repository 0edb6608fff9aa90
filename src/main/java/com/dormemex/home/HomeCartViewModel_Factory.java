/*
 * Supplies HomeCartViewModel objects to Dagger, each built from a CartUseCase drawn from the
 * provider this factory holds.
 */
package com.dormemex.home;

import com.dormemex.app.usecase.cart.CartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCartViewModel_Factory implements Factory<HomeCartViewModel> {
  private final Provider<CartUseCase> cartUseCaseProvider;

  public HomeCartViewModel_Factory(Provider<CartUseCase> cartUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public HomeCartViewModel get() {
    // The provider is queried on each call, so every get() builds a fresh HomeCartViewModel with
    // whatever use case the provider returns.
    return newInstance(cartUseCaseProvider.get());
  }

  public static HomeCartViewModel_Factory create(Provider<CartUseCase> cartUseCaseProvider) {
    return new HomeCartViewModel_Factory(cartUseCaseProvider);
  }

  public static HomeCartViewModel newInstance(CartUseCase cartUseCase) {
    return new HomeCartViewModel(cartUseCase);
  }
}
