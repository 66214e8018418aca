package org.melvorix.slots.di;

import com.melvorix.domainresolver.providers.TxtDomainResolverProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getTxtDomainResolverProvider() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetTxtDomainResolverProviderFactory implements Provider<TxtDomainResolverProvider> {
  private final AppModule module;

  public AppModule_GetTxtDomainResolverProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TxtDomainResolverProvider get() {
    return proxyGetTxtDomainResolverProvider(module);
  }

  public static AppModule_GetTxtDomainResolverProviderFactory create(AppModule module) {
    return new AppModule_GetTxtDomainResolverProviderFactory(module);
  }

  public static TxtDomainResolverProvider proxyGetTxtDomainResolverProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.getTxtDomainResolverProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
