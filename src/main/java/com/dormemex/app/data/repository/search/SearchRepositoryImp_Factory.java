/*
 * Builds SearchRepositoryImp for Dagger from three providers, for UserApi, PreferencesGateway and
 * BaseRepository. The constructor and create just record them. get() reads all three in
 * constructor order and passes the results through newInstance, which calls the repository
 * constructor.
 */
package com.dormemex.app.data.repository.search;

import com.dormemex.app.data.cache.PreferencesGateway;
import com.dormemex.app.data.remote.UserApi;
import com.dormemex.app.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepositoryImp_Factory implements Factory<SearchRepositoryImp> {
  // Named apiProvider but typed as the UserApi provider; it feeds the first constructor parameter.
  private final Provider<UserApi> apiProvider;

  private final Provider<PreferencesGateway> dbProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public SearchRepositoryImp_Factory(Provider<UserApi> apiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public SearchRepositoryImp get() {
    return newInstance(apiProvider.get(), dbProvider.get(), baseRepositoryProvider.get());
  }

  public static SearchRepositoryImp_Factory create(Provider<UserApi> apiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    return new SearchRepositoryImp_Factory(apiProvider, dbProvider, baseRepositoryProvider);
  }

  // Usable without providers when the three dependencies are already at hand; each call makes a
  // new repository.
  public static SearchRepositoryImp newInstance(UserApi api, PreferencesGateway db,
      BaseRepository baseRepository) {
    return new SearchRepositoryImp(api, db, baseRepository);
  }
}
