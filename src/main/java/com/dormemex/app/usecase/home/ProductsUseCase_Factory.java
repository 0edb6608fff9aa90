/*
 * Produces ProductsUseCase objects from a BaseRepository provider and a HomeRepository provider.
 * get() resolves both on each call and forwards them to newInstance, which only invokes the
 * constructor. The factory keeps no state beyond the two providers set at construction.
 */
package com.dormemex.app.usecase.home;

import com.dormemex.app.data.repository.base.BaseRepository;
import com.dormemex.app.data.repository.home.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsUseCase_Factory implements Factory<ProductsUseCase> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public ProductsUseCase_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductsUseCase get() {
    // The arguments go in constructor order, base repository then home repository. A new
    // ProductsUseCase is built every time, even when the providers return the same repositories.
    return newInstance(baseRepositoryProvider.get(), repositoryProvider.get());
  }

  public static ProductsUseCase_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    return new ProductsUseCase_Factory(baseRepositoryProvider, repositoryProvider);
  }

  // Usable directly when both repositories are already at hand, bypassing the providers entirely.
  public static ProductsUseCase newInstance(BaseRepository baseRepository,
      HomeRepository repository) {
    return new ProductsUseCase(baseRepository, repository);
  }
}
