/*
 * Adapts the account messages MessagesPresenterFactory to DiComponent.MessagesPresenterInjector,
 * letting the graph build a MessagesPresenter for a given NavigationRouter. create() wraps one
 * adapter in a Provider that returns that instance on each get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.account.messages.presentation.MessagesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class MessagesPresenterFactory implements DiComponent.MessagesPresenterInjector {
  /**
   * Fully qualified to tell it apart from this class, which has the same simple name.
   */
  private final org.melvorix.slots.feature.account.messages.presentation.MessagesPresenterFactory presenterFactory;

  MessagesPresenterFactory(org.melvorix.slots.feature.account.messages.presentation.MessagesPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.MessagesPresenterInjector> create(
      org.melvorix.slots.feature.account.messages.presentation.MessagesPresenterFactory presenterFactory) {
    return InstanceFactory.create(new MessagesPresenterFactory(presenterFactory));
  }

  @Override
  public MessagesPresenter createPresenter(NavigationRouter router) {
    return presenterFactory.createPresenter(router);
  }
}
