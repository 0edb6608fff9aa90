/*
 * Builds CartRepositoryImp instances for Dagger from five javax.inject providers. The constructor
 * or create only stores the providers. Each get() call pulls one value from every provider and
 * hands them to newInstance, which calls the repository constructor. No value is taken from a
 * provider until get() runs, so the providers themselves decide whether repositories share a
 * CartApi, UserApi, OrderApi, PreferencesGateway or BaseRepository.
 */
package com.dormemex.app.data.repository.cart;

import com.dormemex.app.data.cache.PreferencesGateway;
import com.dormemex.app.data.remote.CartApi;
import com.dormemex.app.data.remote.OrderApi;
import com.dormemex.app.data.remote.UserApi;
import com.dormemex.app.data.repository.base.BaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRepositoryImp_Factory implements Factory<CartRepositoryImp> {
  private final Provider<CartApi> apiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<PreferencesGateway> dbProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  public CartRepositoryImp_Factory(Provider<CartApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<OrderApi> orderApiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userApiProvider = userApiProvider;
    this.orderApiProvider = orderApiProvider;
    this.dbProvider = dbProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  @Override
  public CartRepositoryImp get() {
    // Each of the five providers is asked once per call, in the order the repository constructor
    // takes them.
    return newInstance(apiProvider.get(), userApiProvider.get(), orderApiProvider.get(), dbProvider.get(), baseRepositoryProvider.get());
  }

  public static CartRepositoryImp_Factory create(Provider<CartApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<OrderApi> orderApiProvider,
      Provider<PreferencesGateway> dbProvider, Provider<BaseRepository> baseRepositoryProvider) {
    return new CartRepositoryImp_Factory(apiProvider, userApiProvider, orderApiProvider, dbProvider, baseRepositoryProvider);
  }

  // newInstance skips the providers entirely, so callers that already hold the five dependencies
  // can build a repository directly.
  public static CartRepositoryImp newInstance(CartApi api, UserApi userApi, OrderApi orderApi,
      PreferencesGateway db, BaseRepository baseRepository) {
    return new CartRepositoryImp(api, userApi, orderApi, db, baseRepository);
  }
}
