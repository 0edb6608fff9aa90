/*
 * Creates ReportUseCase objects through Dagger's Factory interface from a BaseRepository provider
 * and a HomeRepository provider. get() resolves both and delegates to newInstance, which only runs
 * the constructor. The same two-provider pattern is used by the other home use case factories.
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
public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public ReportUseCase_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportUseCase get() {
    // Each call resolves both providers again and constructs a fresh ReportUseCase. No instance is
    // cached in this factory.
    return newInstance(baseRepositoryProvider.get(), repositoryProvider.get());
  }

  public static ReportUseCase_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<HomeRepository> repositoryProvider) {
    return new ReportUseCase_Factory(baseRepositoryProvider, repositoryProvider);
  }

  // Static constructor wrapper for callers that already hold concrete repositories rather than
  // providers.
  public static ReportUseCase newInstance(BaseRepository baseRepository,
      HomeRepository repository) {
    return new ReportUseCase(baseRepository, repository);
  }
}
