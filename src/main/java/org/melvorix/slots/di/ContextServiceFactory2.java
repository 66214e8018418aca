package org.melvorix.slots.di;

import android.content.Context;

import app.utils.NetworkConnectionUtil;

/**
 * Builds a NetworkConnectionUtil from a Context. The Context is not stored; it is fetched from
 * contextProvider on each get().
 */
public final class ContextServiceFactory2 implements dagger.internal.Factory<NetworkConnectionUtil> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextServiceFactory2(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory2 create(javax.inject.Provider<Context> contextProvider) {
    return new ContextServiceFactory2(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static NetworkConnectionUtil provideService(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideNetworkConnectionUtil(context));
  }

  @Override
  public NetworkConnectionUtil get() {
    return provideService(contextProvider.get());
  }
}
