package org.melvorix.slots.di;

import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getPushSlotIntentDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetPushSlotIntentDataStoreFactory implements Provider<PushSlotIntentDataStore> {
  private final AppModule module;

  public AppModule_GetPushSlotIntentDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushSlotIntentDataStore get() {
    return proxyGetPushSlotIntentDataStore(module);
  }

  public static AppModule_GetPushSlotIntentDataStoreFactory create(AppModule module) {
    return new AppModule_GetPushSlotIntentDataStoreFactory(module);
  }

  public static PushSlotIntentDataStore proxyGetPushSlotIntentDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getPushSlotIntentDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
