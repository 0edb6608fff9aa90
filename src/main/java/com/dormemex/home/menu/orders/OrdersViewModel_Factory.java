/*
 * Builds OrdersViewModel objects for Dagger from two providers, one for CartUseCase and one for
 * MenuUseCase. get pulls one value from each and passes them to newInstance, which calls the
 * constructor. create wraps both providers in a new factory.
 */
package com.dormemex.home.menu.orders;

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
    // The arguments keep constructor order, with the cart use case first and the menu use case
    // second. Both providers are asked afresh on each call, so their scopes decide any sharing.
    return newInstance(ordersCaseProvider.get(), menuUseCaseProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<CartUseCase> ordersCaseProvider,
      Provider<MenuUseCase> menuUseCaseProvider) {
    return new OrdersViewModel_Factory(ordersCaseProvider, menuUseCaseProvider);
  }

  public static OrdersViewModel newInstance(CartUseCase ordersCase, MenuUseCase menuUseCase) {
    return new OrdersViewModel(ordersCase, menuUseCase);
  }
}
