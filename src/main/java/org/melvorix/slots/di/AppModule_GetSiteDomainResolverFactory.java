package org.melvorix.slots.di;

import org.melvorix.slots.feature.domainResolve.DomainResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getSiteDomainResolver() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetSiteDomainResolverFactory implements Provider<DomainResolver> {
  private final AppModule module;

  public AppModule_GetSiteDomainResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DomainResolver get() {
    return proxyGetSiteDomainResolver(module);
  }

  public static AppModule_GetSiteDomainResolverFactory create(AppModule module) {
    return new AppModule_GetSiteDomainResolverFactory(module);
  }

  public static DomainResolver proxyGetSiteDomainResolver(AppModule instance) {
    return Preconditions.checkNotNull(instance.getSiteDomainResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
