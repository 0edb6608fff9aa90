/*
 * Builds RegionsUseCase objects from a BaseRepository provider and a HomeRepository provider. Each
 * get() resolves both providers and hands the results to newInstance, which only calls the
 * constructor. The two final provider fields, fixed at construction, are all the state this
 * factory holds.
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
public final class RegionsUseCase_Factory implements Factory<RegionsUseCase> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public RegionsUseCase_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegionsUseCase get() {
    // Repositories are fetched lazily, here and not in the constructor. The providers therefore
    // only need to be ready when the first use case is requested.
    return newInstance(baseRepositoryProvider.get(), repositoryProvider.get());
  }

  public static RegionsUseCase_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    return new RegionsUseCase_Factory(baseRepositoryProvider, repositoryProvider);
  }

  // Lets code that already owns the two repositories create the use case without wrapping them in
  // providers.
  public static RegionsUseCase newInstance(BaseRepository baseRepository,
      HomeRepository repository) {
    return new RegionsUseCase(baseRepository, repository);
  }
}
