package org.melvorix.slots.di;

import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getRegFieldsDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetRegFieldsDataStoreFactory implements Provider<RegistrationFieldsDataStore> {
  private final AppModule module;

  public AppModule_GetRegFieldsDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegistrationFieldsDataStore get() {
    return proxyGetRegFieldsDataStore(module);
  }

  public static AppModule_GetRegFieldsDataStoreFactory create(AppModule module) {
    return new AppModule_GetRegFieldsDataStoreFactory(module);
  }

  public static RegistrationFieldsDataStore proxyGetRegFieldsDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getRegFieldsDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
