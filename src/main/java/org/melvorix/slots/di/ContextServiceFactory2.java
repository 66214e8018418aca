package org.melvorix.slots.di;

import android.content.Context;

import app.utils.NetworkConnectionUtil;

/**
 * Builds a NetworkConnectionUtil from a Context. The Context is not stored; it is fetched from
 * contextProvider on each get().
 */
public final class ContextServiceFactory2 implements ku.c_2<NetworkConnectionUtil> {
  private final gv.a_2<Context> contextProvider;

  public ContextServiceFactory2(gv.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextServiceFactory2 create(gv.a_2<Context> contextProvider) {
    return new ContextServiceFactory2(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static NetworkConnectionUtil provideService(Context context) {
    return ku.f_2.f(AppBindingsModule.providers.provideNetworkConnectionUtil(context));
  }

  @Override
  public NetworkConnectionUtil get() {
    return provideService(contextProvider.get());
  }
}
