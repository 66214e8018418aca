/*
 * Builds a SupportFaqPresenter from six injected providers and a NavigationRouter passed to get.
 * get resolves each provider at call time and hands the values to newInstance, which forwards them
 * to the presenter constructor in its parameter order.
 */
package com.garretia.privelio.presentation;

import support.chat.ConsultantChatFacade;
import com.melvorix.onexuser.domain.user.UserInteractor;
import connection.ConnectionObserver;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import app.inject.presenters.PushTokenInteractor;

public final class SupportFaqPresenterFactory {
    /**
     * Supplies the PushTokenInteractor, the presenter's second argument.
     */
    private final Provider<PushTokenInteractor> dataProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ConsultantChatFacade> interactorProvider;
    /**
     * Supplies the ConnectionObserver, the presenter's sixth argument, placed after both routers.
     */
    private final Provider<ConnectionObserver> localeProvider;
    private final Provider<RouterApi> routerProvider;
    /**
     * Supplies the UserInteractor, the presenter's third argument.
     */
    private final Provider<UserInteractor> userProvider;

    public SupportFaqPresenterFactory(Provider<ConsultantChatFacade> interactorProvider, Provider<PushTokenInteractor> dataProvider, Provider<UserInteractor> userProvider, Provider<RouterApi> routerProvider, Provider<ConnectionObserver> localeProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.dataProvider = dataProvider;
        this.userProvider = userProvider;
        this.routerProvider = routerProvider;
        this.localeProvider = localeProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static SupportFaqPresenterFactory create(Provider<ConsultantChatFacade> interactorProvider, Provider<PushTokenInteractor> dataProvider, Provider<UserInteractor> userProvider, Provider<RouterApi> routerProvider, Provider<ConnectionObserver> localeProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new SupportFaqPresenterFactory(interactorProvider, dataProvider, userProvider, routerProvider, localeProvider, errorHandlerProvider);
    }

    /**
     * The arguments are positional: RouterApi goes fourth, the caller's NavigationRouter fifth and
     * ConnectionObserver sixth. Changing the presenter constructor means changing this call and
     * get together.
     */
    public static SupportFaqPresenter newInstance(ConsultantChatFacade consultantChatFacade, PushTokenInteractor pushTokenInteractor, UserInteractor userInteractor, RouterApi routerApi, NavigationRouter navigationRouter, ConnectionObserver connectionObserver, ErrorHandler errorHandler) {
        return new SupportFaqPresenter(consultantChatFacade, pushTokenInteractor, userInteractor, routerApi, navigationRouter, connectionObserver, errorHandler);
    }

    public SupportFaqPresenter get(NavigationRouter navigationRouter) {
        // Every provider is queried on each call, so two presenters built by one factory share
        // dependencies only if the providers return shared instances.
        return newInstance(this.interactorProvider.get(), this.dataProvider.get(), this.userProvider.get(), this.routerProvider.get(), navigationRouter, this.localeProvider.get(), this.errorHandlerProvider.get());
    }
}
