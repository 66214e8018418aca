/*
 * Supplies the support-chat presenter to the dependency graph. The component hands this factory
 * five providers once, and each later get() takes one value from each provider and passes them to
 * newInstance, which calls the presenter's constructor. The static create and newInstance let
 * callers build the factory or the presenter without an instance in hand.
 */
package org.melvorix.slots.account.support.chat.privelio.presenters;

import app.inject.presenters.PushTokenInteractor;
import app.utils.NetworkConnectionUtil;
import connectivity.ConnectivityObserver;
import interactors.SuppLibInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Builds a PriveLioChatPresenterSlots from five providers. It keeps no instance of its own, so
 * every get() returns a new presenter.
 */
public final class PriveLioChatPresenterSlots_Factory implements Provider {
  /**
   * The five provider fields are final and set only in the constructor, and each get() reads all
   * five.
   */
  private final Provider<OneXRouter> routerProvider;

  private final Provider<SuppLibInteractor> priveLioInteractorProvider;

  private final Provider<PushTokenInteractor> pushTokenInteractorProvider;

  private final Provider<NetworkConnectionUtil> networkConnectionUtilProvider;

  private final Provider<ConnectivityObserver> connectivityObserverProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get(). A null
   * provider is not checked here and would fail only inside get().
   */
  public PriveLioChatPresenterSlots_Factory(Provider<OneXRouter> routerProvider,
      Provider<SuppLibInteractor> priveLioInteractorProvider,
      Provider<PushTokenInteractor> pushTokenInteractorProvider,
      Provider<NetworkConnectionUtil> networkConnectionUtilProvider, Provider<ConnectivityObserver> connectivityObserverProvider) {
    this.routerProvider = routerProvider;
    this.priveLioInteractorProvider = priveLioInteractorProvider;
    this.pushTokenInteractorProvider = pushTokenInteractorProvider;
    this.networkConnectionUtilProvider = networkConnectionUtilProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public PriveLioChatPresenterSlots get() {
    // Java evaluates the arguments left to right, so the router provider is asked first and the
    // connectivity observer last. If one provider throws, the later ones are not called and no
    // presenter is built.
    return newInstance(routerProvider.get(), priveLioInteractorProvider.get(), pushTokenInteractorProvider.get(), networkConnectionUtilProvider.get(), connectivityObserverProvider.get());
  }

  public static PriveLioChatPresenterSlots_Factory create(
      Provider<OneXRouter> routerProvider,
      Provider<SuppLibInteractor> priveLioInteractorProvider,
      Provider<PushTokenInteractor> pushTokenInteractorProvider,
      Provider<NetworkConnectionUtil> networkConnectionUtilProvider, Provider<ConnectivityObserver> connectivityObserverProvider) {
    return new PriveLioChatPresenterSlots_Factory(routerProvider, priveLioInteractorProvider, pushTokenInteractorProvider, networkConnectionUtilProvider, connectivityObserverProvider);
  }

  public static PriveLioChatPresenterSlots newInstance(OneXRouter router,
      SuppLibInteractor priveLioInteractor, PushTokenInteractor pushTokenInteractor,
      NetworkConnectionUtil networkConnectionUtil, ConnectivityObserver connectivityObserver) {
    return new PriveLioChatPresenterSlots(router, priveLioInteractor, pushTokenInteractor, networkConnectionUtil, connectivityObserver);
  }
}
