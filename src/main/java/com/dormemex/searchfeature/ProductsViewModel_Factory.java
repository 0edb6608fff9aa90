/*
 * Creates ProductsViewModel instances for Dagger by holding one provider per constructor
 * dependency. get() asks each provider for its value and passes both to newInstance. create() only
 * wraps the providers, so nothing is resolved until get() runs.
 */
package com.dormemex.searchfeature;

import com.dormemex.app.usecase.cart.CartUseCase;
import com.dormemex.app.usecase.home.ProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ProductsUseCase> productsUseCaseProvider;

  private final Provider<CartUseCase> cartUseCaseProvider;

  public ProductsViewModel_Factory(Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<CartUseCase> cartUseCaseProvider) {
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
  }

  @Override
  public ProductsViewModel get() {
    // Both providers are queried on every call, in argument order, so each view model receives
    // whatever instances their bindings supply at that moment.
    return newInstance(productsUseCaseProvider.get(), cartUseCaseProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<ProductsUseCase> productsUseCaseProvider,
      Provider<CartUseCase> cartUseCaseProvider) {
    return new ProductsViewModel_Factory(productsUseCaseProvider, cartUseCaseProvider);
  }

  public static ProductsViewModel newInstance(ProductsUseCase productsUseCase,
      CartUseCase cartUseCase) {
    return new ProductsViewModel(productsUseCase, cartUseCase);
  }
}
