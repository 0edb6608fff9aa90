/*
 * Creates CheckoutViewModel instances for Dagger from a single CartUseCase provider. get()
 * resolves the provider on every call and hands the result to newInstance, which only calls the
 * constructor.
 */
package com.dormemex.searchfeature.checkout;

import com.dormemex.app.usecase.cart.CartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<CartUseCase> cartUseCaseProvider;

  public CheckoutViewModel_Factory(Provider<CartUseCase> cartUseCaseProvider) {
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public CheckoutViewModel get() {
    return newInstance(cartUseCaseProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<CartUseCase> cartUseCaseProvider) {
    return new CheckoutViewModel_Factory(cartUseCaseProvider);
  }

  // Being static, it needs no factory instance or provider; only the CheckoutViewModel constructor
  // runs.
  public static CheckoutViewModel newInstance(CartUseCase cartUseCase) {
    return new CheckoutViewModel(cartUseCase);
  }
}
