package org.melvorix.slots.feature.support.chat.privelio.presentation;

import app.utils.NetworkConnectionUtil;
import connection.ConnectionObserver;
import app.promo.view.DaggerProvider;
import push.PushTokenInteractor;
import support.chat.ConsultantChatFacade;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Keeps providers for every presenter dependency except the router, which the caller passes to
 * get.
 */
public final class PriveLioChatPresenterFactory {
  private final DaggerProvider<ConsultantChatFacade> consultantChatFacadeProvider;

  private final DaggerProvider<PushTokenInteractor> pushTokenInteractorProvider;

  private final DaggerProvider<NetworkConnectionUtil> networkConnectionUtilProvider;

  private final DaggerProvider<ConnectionObserver> connectionObserverProvider;

  private final DaggerProvider<ErrorHandler> errorHandlerProvider;

  public PriveLioChatPresenterFactory(DaggerProvider<ConsultantChatFacade> consultantChatFacadeProvider,
      DaggerProvider<PushTokenInteractor> pushTokenInteractorProvider,
      DaggerProvider<NetworkConnectionUtil> networkConnectionUtilProvider,
      DaggerProvider<ConnectionObserver> connectionObserverProvider,
      DaggerProvider<ErrorHandler> errorHandlerProvider) {
    this.consultantChatFacadeProvider = consultantChatFacadeProvider;
    this.pushTokenInteractorProvider = pushTokenInteractorProvider;
    this.networkConnectionUtilProvider = networkConnectionUtilProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PriveLioChatPresenterFactory create(
      DaggerProvider<ConsultantChatFacade> consultantChatFacadeProvider,
      DaggerProvider<PushTokenInteractor> pushTokenInteractorProvider,
      DaggerProvider<NetworkConnectionUtil> networkConnectionUtilProvider,
      DaggerProvider<ConnectionObserver> connectionObserverProvider,
      DaggerProvider<ErrorHandler> errorHandlerProvider) {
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
    return new PriveLioChatPresenterSlots(router, consultantChatFacade, pushTokenInteractor, networkConnectionUtil, connectionObserver, errorHandler);
  }

  /**
   * Every call reads each provider again and builds a new presenter. Whether the dependencies are
   * shared depends on how each provider is scoped.
   */
  public PriveLioChatPresenterSlots get(NavigationRouter router) {
    return newInstance(router, consultantChatFacadeProvider.get(), pushTokenInteractorProvider.get(), networkConnectionUtilProvider.get(), connectionObserverProvider.get(), errorHandlerProvider.get());
  }
}
