package org.melvorix.slots.di;

import com.melvorix.onexuser.domain.UserCurrencyManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getCurrencyManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetCurrencyManagerFactory implements Provider<UserCurrencyManager> {
  private final AppModule module;

  public AppModule_GetCurrencyManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserCurrencyManager get() {
    return proxyGetCurrencyManager(module);
  }

  public static AppModule_GetCurrencyManagerFactory create(AppModule module) {
    return new AppModule_GetCurrencyManagerFactory(module);
  }

  public static UserCurrencyManager proxyGetCurrencyManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.getCurrencyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
