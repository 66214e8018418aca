/*
 * Exposes RestoreModule.provideTemporaryToken as a Provider. It calls the module again on every
 * get, with no caching, and a null result is turned into a NullPointerException carrying the
 * message below.
 */
package org.melvorix.slots.di.restore;

import com.melvorix.onexuser.data.models.temporary.TemporaryToken;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestoreModule_GetTemporaryTokenFactory implements Provider<TemporaryToken> {
  private final RestoreModule module;

  public RestoreModule_GetTemporaryTokenFactory(RestoreModule module) {
    this.module = module;
  }

  @Override
  public TemporaryToken get() {
    return proxyGetTemporaryToken(module);
  }

  /**
   * The component creates this factory through this static method. The instance is equivalent to
   * one made with the public constructor.
   */
  public static RestoreModule_GetTemporaryTokenFactory create(RestoreModule module) {
    return new RestoreModule_GetTemporaryTokenFactory(module);
  }

  public static TemporaryToken proxyGetTemporaryToken(RestoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTemporaryToken(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
