/*
 * Supplies PreferencesGateway instances for Dagger: get pulls a Context from the provider on each
 * call and passes it to newInstance, so every call constructs a new gateway unless the caller
 * scopes or caches it.
 */
package com.dormemex.app.data.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesGateway_Factory implements Factory<PreferencesGateway> {
  private final Provider<Context> contextProvider;

  public PreferencesGateway_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesGateway get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesGateway_Factory create(Provider<Context> contextProvider) {
    return new PreferencesGateway_Factory(contextProvider);
  }

  public static PreferencesGateway newInstance(Context context) {
    return new PreferencesGateway(context);
  }
}
