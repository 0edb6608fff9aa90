/*
 * Builds HomeRepositoryImp for Dagger from four providers, for UserApi, HomeApi,
 * PreferencesGateway and BaseRepository. The constructor and create only store the providers. Each
 * get() reads all four, in the order the repository constructor expects, and passes them on
 * through newInstance.
 */
package com.dormemex.app.data.repository.home;

import com.dormemex.app.data.cache.PreferencesGateway;
import com.dormemex.app.data.remote.HomeApi;
import com.dormemex.app.data.remote.UserApi;
import com.dormemex.app.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepositoryImp_Factory implements Factory<HomeRepositoryImp> {
  // Holds the UserApi provider, though its name says api rather than userApi; it fills the first
  // constructor argument.
  private final Provider<UserApi> apiProvider;

  private final Provider<HomeApi> homeApiProvider;

  private final Provider<PreferencesGateway> dbProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public HomeRepositoryImp_Factory(Provider<UserApi> apiProvider,
      Provider<HomeApi> homeApiProvider, Provider<PreferencesGateway> dbProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.homeApiProvider = homeApiProvider;
    this.dbProvider = dbProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public HomeRepositoryImp get() {
    // A fresh HomeRepositoryImp is built on every call; any sharing of the four dependencies comes
    // from the providers' own bindings.
    return newInstance(apiProvider.get(), homeApiProvider.get(), dbProvider.get(), baseRepositoryProvider.get());
  }

  public static HomeRepositoryImp_Factory create(Provider<UserApi> apiProvider,
      Provider<HomeApi> homeApiProvider, Provider<PreferencesGateway> dbProvider,
      Provider<BaseRepository> baseRepositoryProvider) {
    return new HomeRepositoryImp_Factory(apiProvider, homeApiProvider, dbProvider, baseRepositoryProvider);
  }

  public static HomeRepositoryImp newInstance(UserApi api, HomeApi homeApi, PreferencesGateway db,
      BaseRepository baseRepository) {
    return new HomeRepositoryImp(api, homeApi, db, baseRepository);
  }
}
