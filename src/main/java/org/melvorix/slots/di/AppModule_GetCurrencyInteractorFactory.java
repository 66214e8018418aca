package org.melvorix.slots.di;

import currency.CurrencyInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getCurrencyInteractor() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetCurrencyInteractorFactory implements Provider<CurrencyInteractor> {
  private final AppModule module;

  public AppModule_GetCurrencyInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CurrencyInteractor get() {
    return proxyGetCurrencyInteractor(module);
  }

  public static AppModule_GetCurrencyInteractorFactory create(AppModule module) {
    return new AppModule_GetCurrencyInteractorFactory(module);
  }

  public static CurrencyInteractor proxyGetCurrencyInteractor(AppModule instance) {
    return Preconditions.checkNotNull(instance.getCurrencyInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
