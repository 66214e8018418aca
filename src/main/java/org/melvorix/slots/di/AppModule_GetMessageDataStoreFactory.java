package org.melvorix.slots.di;

import app.messages.MessageDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getMessageDataStore() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetMessageDataStoreFactory implements Provider<MessageDataStore> {
  private final AppModule module;

  public AppModule_GetMessageDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessageDataStore get() {
    return proxyGetMessageDataStore(module);
  }

  public static AppModule_GetMessageDataStoreFactory create(AppModule module) {
    return new AppModule_GetMessageDataStoreFactory(module);
  }

  public static MessageDataStore proxyGetMessageDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.getMessageDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
