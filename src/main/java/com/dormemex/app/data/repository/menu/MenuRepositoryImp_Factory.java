/*
 * Supplies MenuRepositoryImp to Dagger from five stored providers: UserApi, AuthApi, PagesApi,
 * PreferencesGateway and BaseRepository. The constructor or create records the providers without
 * reading them. Each get() reads every provider once and forwards the values through newInstance
 * to the repository constructor.
 */
package com.dormemex.app.data.repository.menu;

import com.dormemex.app.data.cache.PreferencesGateway;
import com.dormemex.app.data.remote.AuthApi;
import com.dormemex.app.data.remote.PagesApi;
import com.dormemex.app.data.remote.UserApi;
import com.dormemex.app.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuRepositoryImp_Factory implements Factory<MenuRepositoryImp> {
  // The UserApi provider goes under the name apiProvider and supplies the first constructor
  // argument.
  private final Provider<UserApi> apiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<PagesApi> pagesApiProvider;

  private final Provider<PreferencesGateway> dbProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public MenuRepositoryImp_Factory(Provider<UserApi> apiProvider,
      Provider<AuthApi> authApiProvider, Provider<PagesApi> pagesApiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authApiProvider = authApiProvider;
    this.pagesApiProvider = pagesApiProvider;
    this.dbProvider = dbProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public MenuRepositoryImp get() {
    // Providers are read in constructor order, and an exception thrown by any provider's get()
    // propagates out before the repository is constructed.
    return newInstance(apiProvider.get(), authApiProvider.get(), pagesApiProvider.get(), dbProvider.get(), baseRepositoryProvider.get());
  }

  public static MenuRepositoryImp_Factory create(Provider<UserApi> apiProvider,
      Provider<AuthApi> authApiProvider, Provider<PagesApi> pagesApiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    return new MenuRepositoryImp_Factory(apiProvider, authApiProvider, pagesApiProvider, dbProvider, baseRepositoryProvider);
  }

  // newInstance needs no providers, so it builds the repository from values the caller already
  // has.
  public static MenuRepositoryImp newInstance(UserApi api, AuthApi authApi, PagesApi pagesApi,
      PreferencesGateway db, BaseRepository baseRepository) {
    return new MenuRepositoryImp(api, authApi, pagesApi, db, baseRepository);
  }
}
