/*
 * Creates MessagesPresenter objects from two kinds of dependency. The repository, analytics and
 * error handler come from providers held by the factory. The NavigationRouter is supplied by
 * whoever calls createPresenter. newInstance holds the single constructor call, so both paths
 * build the presenter the same way.
 */
package org.melvorix.slots.feature.account.messages.presentation;


import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import javax.inject.Provider;

public final class MessagesPresenterFactory {
  private final Provider<MessagesRepository> repository;

  private final Provider<FirebaseEvents> analytics;

  private final Provider<ErrorHandler> resourceManager;

  public MessagesPresenterFactory(Provider<MessagesRepository> repository,
      Provider<FirebaseEvents> analytics,
      Provider<ErrorHandler> resourceManager) {
    this.repository = repository;
    this.analytics = analytics;
    this.resourceManager = resourceManager;
  }

  public static MessagesPresenterFactory create(Provider<MessagesRepository> repository,
      Provider<FirebaseEvents> analytics,
      Provider<ErrorHandler> resourceManager) {
    return new MessagesPresenterFactory(repository, analytics, resourceManager);
  }

  public static MessagesPresenter newInstance(MessagesRepository repository, FirebaseEvents analytics,
      NavigationRouter appRouter, ErrorHandler resourceManager) {
    return new MessagesPresenter(repository, analytics, appRouter, resourceManager);
  }

  /**
   * Each call draws new values from the three providers and pairs them with the given router. Two
   * presenters built here share only what the providers themselves share.
   */
  public MessagesPresenter createPresenter(NavigationRouter appRouter) {
    return newInstance(repository.get(), analytics.get(), appRouter, resourceManager.get());
  }
}
