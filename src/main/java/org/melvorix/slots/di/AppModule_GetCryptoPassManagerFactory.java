/*
 * Exposes AppModule.getCryptoPassManager as an ICryptoPassManager provider that delegates to the
 * module on every get.
 */
package org.melvorix.slots.di;

import com.melvorix.onexuser.domain.ICryptoPassManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCryptoPassManagerFactory implements Provider<ICryptoPassManager> {
  private final AppModule module;

  public AppModule_GetCryptoPassManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ICryptoPassManager get() {
    return proxyGetCryptoPassManager(module);
  }

  public static AppModule_GetCryptoPassManagerFactory create(AppModule module) {
    return new AppModule_GetCryptoPassManagerFactory(module);
  }

  public static ICryptoPassManager proxyGetCryptoPassManager(AppModule instance) {
    // A null manager from the module fails here with NullPointerException and this message instead
    // of reaching a consumer.
    return Preconditions.checkNotNull(instance.getCryptoPassManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
