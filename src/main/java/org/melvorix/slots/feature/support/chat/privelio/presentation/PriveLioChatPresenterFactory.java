/*
 * Builds chat presenters for the live-chat screen from injected providers. The factory holds one
 * Provider per dependency, and each get call asks every provider for an instance and passes them
 * all to newInstance. newInstance wraps the facade and the connection observer in their
 * screen-side adapters before constructing the presenter. Callers supply a router per call, so one
 * factory can serve several presenter creations.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation;

import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots;

import app.utils.NetworkConnectionUtil;
import connection.ConnectionObserver;
import javax.inject.Provider;
import app.inject.presenters.PushTokenInteractor;
import support.chat.ConsultantChatFacade;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class PriveLioChatPresenterFactory {
  /**
   * Providers rather than instances are held, so nothing is resolved when the factory is built.
   * Values are obtained only when get runs.
   */
  private final Provider<ConsultantChatFacade> consultantChatFacadeProvider;

  private final Provider<PushTokenInteractor> pushTokenInteractorProvider;

  private final Provider<NetworkConnectionUtil> networkConnectionUtilProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * All five providers are stored as given. A null provider is not checked here and would only
   * fail on the first get call.
   */
  public PriveLioChatPresenterFactory(Provider<ConsultantChatFacade> consultantChatFacadeProvider,
      Provider<PushTokenInteractor> pushTokenInteractorProvider,
      Provider<NetworkConnectionUtil> networkConnectionUtilProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.consultantChatFacadeProvider = consultantChatFacadeProvider;
    this.pushTokenInteractorProvider = pushTokenInteractorProvider;
    this.networkConnectionUtilProvider = networkConnectionUtilProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static entry point that simply forwards to the constructor, with the argument order kept
   * identical.
   */
  public static PriveLioChatPresenterFactory create(
      Provider<ConsultantChatFacade> consultantChatFacadeProvider,
      Provider<PushTokenInteractor> pushTokenInteractorProvider,
      Provider<NetworkConnectionUtil> networkConnectionUtilProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PriveLioChatPresenterFactory(consultantChatFacadeProvider, pushTokenInteractorProvider, networkConnectionUtilProvider, connectionObserverProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter from ready instances without any providers. Argument order follows the
   * PriveLioChatPresenterSlots constructor.
   */
  public static PriveLioChatPresenterSlots newInstance(NavigationRouter router,
      ConsultantChatFacade consultantChatFacade, PushTokenInteractor pushTokenInteractor,
      NetworkConnectionUtil networkConnectionUtil, ConnectionObserver connectionObserver,
      ErrorHandler errorHandler) {
    // The presenter navigates on the older screens' router and reads the chat through the
    // interactor and network watch of its own generation, over the facade and observer given here.
    return new PriveLioChatPresenterSlots(org.melvorix.slots.presentation.application.ApplicationLoader.Companion.getInstance().getAppComponent().appModule().getRouter(), new interactors.SuppLibInteractor(consultantChatFacade), pushTokenInteractor, networkConnectionUtil, new connectivity.ConnectivityObserver(connectionObserver));
  }

  /**
   * Each call queries all five providers in constructor order and returns a new presenter. Whether
   * those dependencies are shared between calls depends on how each provider is scoped.
   */
  public PriveLioChatPresenterSlots get(NavigationRouter router) {
    // The error handler is still requested from its provider here, so its provider must be able to
    // supply a value even though it is passed on only as an argument.
    return newInstance(router, consultantChatFacadeProvider.get(), pushTokenInteractorProvider.get(), networkConnectionUtilProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }
}
