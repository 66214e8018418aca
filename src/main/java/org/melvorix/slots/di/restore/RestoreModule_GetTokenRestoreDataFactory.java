/*
 * Exposes RestoreModule.getTokenRestoreData as a Provider. It calls the module on every get
 * without caching, and a null return throws a NullPointerException with the message below.
 */
package org.melvorix.slots.di.restore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestoreModule_GetTokenRestoreDataFactory implements Provider<TokenRestoreData> {
  private final RestoreModule module;

  public RestoreModule_GetTokenRestoreDataFactory(RestoreModule module) {
    this.module = module;
  }

  @Override
  public TokenRestoreData get() {
    return proxyGetTokenRestoreData(module);
  }

  public static RestoreModule_GetTokenRestoreDataFactory create(RestoreModule module) {
    return new RestoreModule_GetTokenRestoreDataFactory(module);
  }

  /**
   * The static proxy does the null check, so get and any direct caller share the same behaviour.
   */
  public static TokenRestoreData proxyGetTokenRestoreData(RestoreModule instance) {
    return Preconditions.checkNotNull(
        instance.getTokenRestoreData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
