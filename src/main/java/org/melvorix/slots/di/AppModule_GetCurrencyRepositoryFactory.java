package org.melvorix.slots.di;

import org.melvorix.onexdatabase.repository.CurrencyRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getCurrencyRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetCurrencyRepositoryFactory implements Provider<CurrencyRepository> {
  private final AppModule module;

  public AppModule_GetCurrencyRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CurrencyRepository get() {
    return proxyGetCurrencyRepository(module);
  }

  public static AppModule_GetCurrencyRepositoryFactory create(AppModule module) {
    return new AppModule_GetCurrencyRepositoryFactory(module);
  }

  public static CurrencyRepository proxyGetCurrencyRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getCurrencyRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
