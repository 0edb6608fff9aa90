/*
 * Produces CurrenciesRepositoryImpl for Dagger. The single UserApi provider is stored at
 * construction and only read when get() runs, which forwards the value through newInstance to the
 * repository constructor.
 */
package com.dormemex.app.data.repository.currencies;

import com.dormemex.app.data.remote.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrenciesRepositoryImpl_Factory implements Factory<CurrenciesRepositoryImpl> {
  private final Provider<UserApi> userApiProvider;

  public CurrenciesRepositoryImpl_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public CurrenciesRepositoryImpl get() {
    return newInstance(userApiProvider.get());
  }

  public static CurrenciesRepositoryImpl_Factory create(Provider<UserApi> userApiProvider) {
    return new CurrenciesRepositoryImpl_Factory(userApiProvider);
  }

  // Callers that already hold a UserApi can use newInstance directly without any provider.
  public static CurrenciesRepositoryImpl newInstance(UserApi userApi) {
    return new CurrenciesRepositoryImpl(userApi);
  }
}
