/*
 * Adapts a PriveLioChatPresenterFactory to SupportComponent.PriveLioChatComponentBuilder. This
 * lets the chat fragment get a presenter by passing its NavigationRouter to createPresenter, which
 * forwards to the wrapped factory's get.
 */
package app.support;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatPresenterFactory;
import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots;
import org.melvorix.ui_common.router.NavigationRouter;

public final class PriveLioPresenterFactory implements SupportComponent.PriveLioChatComponentBuilder {
  private final PriveLioChatPresenterFactory priveLioChatPresenterFactory;

  PriveLioPresenterFactory(PriveLioChatPresenterFactory priveLioChatPresenterFactory) {
    this.priveLioChatPresenterFactory = priveLioChatPresenterFactory;
  }

  @Override
  public PriveLioChatPresenterSlots createPresenter(NavigationRouter router) {
    return priveLioChatPresenterFactory.get(router);
  }

  public static Provider<SupportComponent.PriveLioChatComponentBuilder> create(
      PriveLioChatPresenterFactory priveLioChatPresenterFactory) {
    // One adapter is wrapped in an InstanceFactory, so all gets on the returned Provider return
    // that same adapter.
    return InstanceFactory.create(new PriveLioPresenterFactory(priveLioChatPresenterFactory));
  }
}
