/*
 * Supplies NetworkConnectionUtil built from an Android Context by AppBindingsModule.providers.
 * create() stores the Context provider, and each get() resolves it and calls provideService.
 */
package org.melvorix.slots.di;

import android.content.Context;

import app.utils.NetworkConnectionUtil;

public final class NetworkConnectionUtilFactory implements dagger.internal.Factory<NetworkConnectionUtil> {
  private final javax.inject.Provider<Context> contextProvider;

  public NetworkConnectionUtilFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkConnectionUtilFactory create(javax.inject.Provider<Context> contextProvider) {
    return new NetworkConnectionUtilFactory(contextProvider);
  }

  /**
   * Public and static, so a caller holding a Context can build the util without a factory
   * instance.
   */
  public static NetworkConnectionUtil provideService(Context context) {
    // A null result from the module throws NullPointerException here rather than being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideNetworkConnectionUtil(context));
  }

  @Override
  public NetworkConnectionUtil get() {
    return provideService(contextProvider.get());
  }
}
