package org.melvorix.slots.di;

import com.melvorix.onexuser.domain.ProofOfWorkManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getProofOfWorkManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetProofOfWorkManagerFactory implements Provider<ProofOfWorkManager> {
  private final AppModule module;

  public AppModule_GetProofOfWorkManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProofOfWorkManager get() {
    return proxyGetProofOfWorkManager(module);
  }

  public static AppModule_GetProofOfWorkManagerFactory create(AppModule module) {
    return new AppModule_GetProofOfWorkManagerFactory(module);
  }

  public static ProofOfWorkManager proxyGetProofOfWorkManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getProofOfWorkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
