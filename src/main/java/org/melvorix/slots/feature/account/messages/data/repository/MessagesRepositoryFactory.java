/*
 * Builds MessagesRepository instances for dependency injection. Each get() call asks all four
 * captured providers for a value and passes them, in constructor order, to the repository through
 * newInstance. Whether repositories share dependencies depends only on what those providers
 * return.
 */
package org.melvorix.slots.feature.account.messages.data.repository;

import app.messages.MessageDataStore;
import app.network2.ServiceGenerator;
import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final Provider<GameInfo> service;
  private final Provider<MessageDataStore> prefs;
  private final Provider<UserManager> userManager;
  private final Provider<ServiceGenerator> configStore;

  public MessagesRepositoryFactory(Provider<GameInfo> service,
      Provider<MessageDataStore> prefs, Provider<UserManager> userManager,
      Provider<ServiceGenerator> configStore) {
    this.service = service;
    this.prefs = prefs;
    this.userManager = userManager;
    this.configStore = configStore;
  }

  public static MessagesRepositoryFactory create(Provider<GameInfo> service,
      Provider<MessageDataStore> prefs, Provider<UserManager> userManager,
      Provider<ServiceGenerator> configStore) {
    return new MessagesRepositoryFactory(service, prefs, userManager, configStore);
  }

  /**
   * Lets callers that already hold all four dependencies build a repository without a factory. The
   * argument order must match the MessagesRepository constructor.
   */
  public static MessagesRepository newInstance(GameInfo service, MessageDataStore prefs,
      UserManager userManager, ServiceGenerator configStore) {
    return new MessagesRepository(service, prefs, userManager, configStore);
  }

  @Override
  public MessagesRepository get() {
    // Each provider is called once per get(), so a provider that creates new objects gives every
    // repository its own copy of that dependency.
    return newInstance(service.get(), prefs.get(), userManager.get(), configStore.get());
  }
}
