/*
 * Creates HomeUseCase objects from two providers, one for BaseRepository and one for
 * HomeRepository. get() resolves both and passes them to newInstance, which only calls the
 * constructor. The static create method and the public constructor build equivalent factories.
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
public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public HomeUseCase_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeUseCase get() {
    // Both providers are queried on every call, base repository first, so each get() yields a
    // distinct HomeUseCase.
    return newInstance(baseRepositoryProvider.get(), repositoryProvider.get());
  }

  public static HomeUseCase_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    return new HomeUseCase_Factory(baseRepositoryProvider, repositoryProvider);
  }

  // Static entry point for callers that already hold both repositories and need no providers.
  public static HomeUseCase newInstance(BaseRepository baseRepository,
      HomeRepository repository) {
    return new HomeUseCase(baseRepository, repository);
  }
}
