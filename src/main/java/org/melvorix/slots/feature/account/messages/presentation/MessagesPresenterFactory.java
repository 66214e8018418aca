package org.melvorix.slots.feature.account.messages.presentation;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import provider.DaggerProvider;

/**
 * This is not a Factory. The caller supplies the router when the presenter is created, and the
 * other dependencies come from providers.
 */
public final class MessagesPresenterFactory {
  private final DaggerProvider<MessagesRepository> repository;

  private final DaggerProvider<FirebaseEvents> analytics;

  private final DaggerProvider<ErrorHandler> resourceManager;

  public MessagesPresenterFactory(DaggerProvider<MessagesRepository> repository,
      DaggerProvider<FirebaseEvents> analytics,
      DaggerProvider<ErrorHandler> resourceManager) {
    this.repository = repository;
    this.analytics = analytics;
    this.resourceManager = resourceManager;
  }

  public static MessagesPresenterFactory create(DaggerProvider<MessagesRepository> repository,
      DaggerProvider<FirebaseEvents> analytics,
      DaggerProvider<ErrorHandler> resourceManager) {
    return new MessagesPresenterFactory(repository, analytics, resourceManager);
  }

  public static MessagesPresenter newInstance(MessagesRepository repository, FirebaseEvents analytics,
      NavigationRouter appRouter, ErrorHandler resourceManager) {
    return new MessagesPresenter(repository, analytics, appRouter, resourceManager);
  }

  /**
   * Each call resolves the providers again and returns a new presenter bound to the router passed
   * in.
   */
  public MessagesPresenter createPresenter(NavigationRouter appRouter) {
    return newInstance(repository.get(), analytics.get(), appRouter, resourceManager.get());
  }
}
