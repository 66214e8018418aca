package org.melvorix.slots.di;

import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getPasswordRestoreDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetPasswordRestoreDataStoreFactory implements Provider<PasswordRestoreDataStore> {
  private final AppModule module;

  public AppModule_GetPasswordRestoreDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PasswordRestoreDataStore get() {
    return proxyGetPasswordRestoreDataStore(module);
  }

  public static AppModule_GetPasswordRestoreDataStoreFactory create(AppModule module) {
    return new AppModule_GetPasswordRestoreDataStoreFactory(module);
  }

  public static PasswordRestoreDataStore proxyGetPasswordRestoreDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getPasswordRestoreDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
