/*
 * Creates AddressRepositoryImp objects for Dagger by resolving an AddressApi, a PreferencesGateway
 * and a BaseRepository from their providers on each get. create only wraps the providers;
 * newInstance does the construction and can be called directly when the three dependencies are
 * already at hand.
 */
package com.dormemex.app.data.repository.address;

import com.dormemex.app.data.cache.PreferencesGateway;
import com.dormemex.app.data.remote.AddressApi;
import com.dormemex.app.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepositoryImp_Factory implements Factory<AddressRepositoryImp> {
  private final Provider<AddressApi> apiProvider;

  private final Provider<PreferencesGateway> dbProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public AddressRepositoryImp_Factory(Provider<AddressApi> apiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public AddressRepositoryImp get() {
    // Providers are queried in constructor-argument order, api then db then baseRepository, every
    // time get runs.
    return newInstance(apiProvider.get(), dbProvider.get(), baseRepositoryProvider.get());
  }

  public static AddressRepositoryImp_Factory create(Provider<AddressApi> apiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    return new AddressRepositoryImp_Factory(apiProvider, dbProvider, baseRepositoryProvider);
  }

  public static AddressRepositoryImp newInstance(AddressApi api, PreferencesGateway db,
      BaseRepository baseRepository) {
    return new AddressRepositoryImp(api, db, baseRepository);
  }
}
