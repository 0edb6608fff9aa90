/*
 * Builds BaseRepositoryImpl for Dagger from a PreferencesGateway provider; create stores the
 * provider, and each get call fetches a gateway and constructs a new repository through
 * newInstance.
 */
package com.dormemex.app.data.repository.base;

import com.dormemex.app.data.cache.PreferencesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseRepositoryImpl_Factory implements Factory<BaseRepositoryImpl> {
  private final Provider<PreferencesGateway> preferencesProvider;

  public BaseRepositoryImpl_Factory(Provider<PreferencesGateway> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BaseRepositoryImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static BaseRepositoryImpl_Factory create(
      Provider<PreferencesGateway> preferencesProvider) {
    return new BaseRepositoryImpl_Factory(preferencesProvider);
  }

  /**
   * Direct construction path that skips providers, for callers already holding a
   * PreferencesGateway.
   */
  public static BaseRepositoryImpl newInstance(PreferencesGateway preferences) {
    return new BaseRepositoryImpl(preferences);
  }
}
