/*
 * Supplies ProductsViewModel instances to Dagger. The factory keeps one provider per constructor
 * dependency, and each get call pulls a value from both providers and passes them to newInstance,
 * which runs the constructor. create only wraps the providers and resolves nothing, so no use case
 * is obtained until get runs.
 */
package com.dormemex.home.products;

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
        // Providers are queried in constructor-argument order, products first and then cart, and
        // every call builds a new ProductsViewModel.
        return newInstance(productsUseCaseProvider.get(), cartUseCaseProvider.get());
    }

    public static ProductsViewModel_Factory create(
            Provider<ProductsUseCase> productsUseCaseProvider,
            Provider<CartUseCase> cartUseCaseProvider) {
        return new ProductsViewModel_Factory(productsUseCaseProvider, cartUseCaseProvider);
    }

    // Builds the view model straight from already-resolved use cases, bypassing the providers; get
    // delegates here so construction lives in one place.
    public static ProductsViewModel newInstance(ProductsUseCase productsUseCase,
                                                CartUseCase cartUseCase) {
        return new ProductsViewModel(productsUseCase, cartUseCase);
    }
}
