package org.melvorix.slots.di;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getMessagesRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetMessagesRepositoryFactory implements Provider<MessagesRepository> {
  private final AppModule module;

  public AppModule_GetMessagesRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessagesRepository get() {
    return proxyGetMessagesRepository(module);
  }

  public static AppModule_GetMessagesRepositoryFactory create(AppModule module) {
    return new AppModule_GetMessagesRepositoryFactory(module);
  }

  public static MessagesRepository proxyGetMessagesRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getMessagesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
