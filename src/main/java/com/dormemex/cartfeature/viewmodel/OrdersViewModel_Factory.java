/*
 * Builds an OrdersViewModel from two providers, one for CartUseCase and one for MenuUseCase,
 * asking each for a value on every get call. Static create and newInstance offer construction with
 * providers or with ready use cases respectively.
 */
package com.dormemex.cartfeature.viewmodel;

import com.dormemex.app.usecase.cart.CartUseCase;
import com.dormemex.app.usecase.menu.MenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<CartUseCase> ordersCaseProvider;

  private final Provider<MenuUseCase> menuUseCaseProvider;

  public OrdersViewModel_Factory(Provider<CartUseCase> ordersCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    this.ordersCaseProvider = ordersCaseProvider;
    this.menuUseCaseProvider = menuUseCaseProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Each call queries both providers in constructor order; whether the use cases are new or
    // shared depends on how those providers are bound.
    return newInstance(ordersCaseProvider.get(), menuUseCaseProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<CartUseCase> ordersCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    return new OrdersViewModel_Factory(ordersCaseProvider, menuUseCaseProvider);
  }

  /**
   * Lets callers already holding both use cases construct the ViewModel without going through
   * providers.
   */
  public static OrdersViewModel newInstance(CartUseCase ordersCase, MenuUseCase menuUseCase) {
    return new OrdersViewModel(ordersCase, menuUseCase);
  }
}
