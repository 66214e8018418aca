package org.melvorix.slots.feature.account.messages.data.repository;

import app.messages.MessageDataStore;
import app.network2.ServiceGenerator;
import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import factory.Factory;
import provider.DaggerProvider;

/**
 * Builds a MessagesRepository from four providers and caches nothing, so every get() returns a new
 * repository.
 */
public final class MessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final DaggerProvider<GameInfo> service;
  private final DaggerProvider<MessageDataStore> prefs;
  private final DaggerProvider<UserManager> userManager;
  private final DaggerProvider<ServiceGenerator> configStore;

  public MessagesRepositoryFactory(DaggerProvider<GameInfo> service,
      DaggerProvider<MessageDataStore> prefs, DaggerProvider<UserManager> userManager,
      DaggerProvider<ServiceGenerator> configStore) {
    this.service = service;
    this.prefs = prefs;
    this.userManager = userManager;
    this.configStore = configStore;
  }

  public static MessagesRepositoryFactory create(DaggerProvider<GameInfo> service,
      DaggerProvider<MessageDataStore> prefs, DaggerProvider<UserManager> userManager,
      DaggerProvider<ServiceGenerator> configStore) {
    return new MessagesRepositoryFactory(service, prefs, userManager, configStore);
  }

  /**
   * Arguments go in MessagesRepository constructor order. The types, not the parameter names,
   * decide which value goes where.
   */
  public static MessagesRepository newInstance(GameInfo service, MessageDataStore prefs,
      UserManager userManager, ServiceGenerator configStore) {
    return new MessagesRepository(service, prefs, userManager, configStore);
  }

  @Override
  public MessagesRepository get() {
    return newInstance(service.get(), prefs.get(), userManager.get(), configStore.get());
  }
}
