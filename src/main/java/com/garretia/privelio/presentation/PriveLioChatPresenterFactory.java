/*
 * Builds a PriveLioChatPresenter from five injected providers plus a NavigationRouter that the
 * caller passes on each call to get. The instance method resolves every provider at call time and
 * passes the values, router first, to newInstance, which only calls the presenter constructor.
 */
package com.garretia.privelio.presentation;

import support.chat.ConsultantChatFacade;
import connection.ConnectionObserver;
import app.utils.NetworkConnectionUtil;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import app.inject.presenters.PushTokenInteractor;

/**
 * Builds PriveLioChatPresenter. The NavigationRouter is not among the providers and is passed in by
 * the caller for each instance.
 */
public final class PriveLioChatPresenterFactory {
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ConsultantChatFacade> interactorProvider;
    /**
     * Supplies the PushTokenInteractor, passed third to the presenter constructor.
     */
    private final Provider<PushTokenInteractor> dataProvider;
    /**
     * Supplies the NetworkConnectionUtil, passed fourth to the presenter constructor.
     */
    private final Provider<NetworkConnectionUtil> accountProvider;
    /**
     * Supplies the ConnectionObserver, passed fifth to the presenter constructor.
     */
    private final Provider<ConnectionObserver> localeProvider;

    public PriveLioChatPresenterFactory(Provider<ConsultantChatFacade> interactorProvider, Provider<PushTokenInteractor> dataProvider, Provider<NetworkConnectionUtil> accountProvider, Provider<ConnectionObserver> localeProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.dataProvider = dataProvider;
        this.accountProvider = accountProvider;
        this.localeProvider = localeProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in exactly the same order.
     */
    public static PriveLioChatPresenterFactory create(Provider<ConsultantChatFacade> interactorProvider, Provider<PushTokenInteractor> dataProvider, Provider<NetworkConnectionUtil> accountProvider, Provider<ConnectionObserver> localeProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new PriveLioChatPresenterFactory(interactorProvider, dataProvider, accountProvider, localeProvider, errorHandlerProvider);
    }

    /**
     * Takes values that are already resolved and skips the providers, so the caller chooses every
     * dependency.
     */
    public static PriveLioChatPresenter newInstance(NavigationRouter navigationRouter, ConsultantChatFacade consultantChatFacade, PushTokenInteractor pushTokenInteractor, NetworkConnectionUtil networkConnectionUtil, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
        return new PriveLioChatPresenter(navigationRouter, consultantChatFacade, pushTokenInteractor, networkConnectionUtil, connectionObserver, errorHandler);
    }

    public PriveLioChatPresenter get(NavigationRouter navigationRouter) {
        // Each call invokes get on all five providers, so whether the presenter receives fresh or
        // shared dependencies depends on how those providers are scoped; the router comes from the
        // caller and is not kept by the factory.
        return newInstance(navigationRouter, this.interactorProvider.get(), this.dataProvider.get(), this.accountProvider.get(), this.localeProvider.get(), this.errorHandlerProvider.get());
    }
}
