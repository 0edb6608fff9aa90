/*
 * Creates PurchasesRepoImpl objects for Dagger. The one PurchasesApi provider is kept at
 * construction and read on every get(), and that value goes through newInstance to the repository
 * constructor.
 */
package com.dormemex.app.data.repository.purchases;

import com.dormemex.app.data.remote.PurchasesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class PurchasesRepoImpl_Factory implements Factory<PurchasesRepoImpl> {
  private final Provider<PurchasesApi> purchasesApiProvider;

  public PurchasesRepoImpl_Factory(Provider<PurchasesApi> purchasesApiProvider) {
    this.purchasesApiProvider = purchasesApiProvider;
  }

  @Override
  public PurchasesRepoImpl get() {
    // Each call returns a new repository, even when the provider hands back the same PurchasesApi.
    return newInstance(purchasesApiProvider.get());
  }

  public static PurchasesRepoImpl_Factory create(Provider<PurchasesApi> purchasesApiProvider) {
    return new PurchasesRepoImpl_Factory(purchasesApiProvider);
  }

  public static PurchasesRepoImpl newInstance(PurchasesApi purchasesApi) {
    return new PurchasesRepoImpl(purchasesApi);
  }
}
