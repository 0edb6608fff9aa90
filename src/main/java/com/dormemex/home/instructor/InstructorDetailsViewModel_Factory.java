/*
 * Supplies InstructorDetailsViewModel instances for dependency injection, pulling a
 * ProductsUseCase from the held provider each time get is called.
 */
package com.dormemex.home.instructor;

import com.dormemex.app.usecase.home.ProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstructorDetailsViewModel_Factory implements Factory<InstructorDetailsViewModel> {
  private final Provider<ProductsUseCase> productsUseCaseProvider;

  public InstructorDetailsViewModel_Factory(Provider<ProductsUseCase> productsUseCaseProvider) {
    this.productsUseCaseProvider = productsUseCaseProvider;
  }

  @Override
  public InstructorDetailsViewModel get() {
    // Each call builds a new view model; whether the use case instance is shared depends on the
    // provider's scope.
    return newInstance(productsUseCaseProvider.get());
  }

  public static InstructorDetailsViewModel_Factory create(
      Provider<ProductsUseCase> productsUseCaseProvider) {
    return new InstructorDetailsViewModel_Factory(productsUseCaseProvider);
  }

  // Constructs directly from a use case that has already been obtained, skipping the provider; get
  // delegates here.
  public static InstructorDetailsViewModel newInstance(ProductsUseCase productsUseCase) {
    return new InstructorDetailsViewModel(productsUseCase);
  }
}
