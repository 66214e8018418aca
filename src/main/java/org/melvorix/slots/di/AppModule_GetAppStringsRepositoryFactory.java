/*
 * Provides the AppStringsRepository by calling AppModule.getAppStringsRepository each time get
 * runs. create and the constructor both just keep the module.
 */
package org.melvorix.slots.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.AppStringsRepository;

public final class AppModule_GetAppStringsRepositoryFactory implements Provider<AppStringsRepository> {
  private final AppModule module;

  public AppModule_GetAppStringsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppStringsRepository get() {
    return proxyGetAppStringsRepository(module);
  }

  public static AppModule_GetAppStringsRepositoryFactory create(AppModule module) {
    return new AppModule_GetAppStringsRepositoryFactory(module);
  }

  public static AppStringsRepository proxyGetAppStringsRepository(AppModule instance) {
    // A null result raises NullPointerException with the given message; any non-null value passes
    // through unchanged.
    return Preconditions.checkNotNull(instance.getAppStringsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
