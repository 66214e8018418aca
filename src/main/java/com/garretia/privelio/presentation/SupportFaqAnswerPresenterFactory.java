/*
 * Builds a SupportFaqAnswerPresenter from four injected providers and a NavigationRouter given on
 * each call. get resolves each provider when it is called and passes the values to newInstance,
 * which forwards them unchanged to the presenter constructor.
 */
package com.garretia.privelio.presentation;

import support.chat.ConsultantChatFacade;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;

public final class SupportFaqAnswerPresenterFactory {
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ConsultantChatFacade> interactorProvider;
    private final Provider<RouterApi> routerProvider;
    /**
     * Supplies the String passed to the presenter as sourceName; it is resolved on every get call
     * rather than stored here.
     */
    private final Provider<String> sourceNameProvider;

    public SupportFaqAnswerPresenterFactory(Provider<ConsultantChatFacade> interactorProvider, Provider<RouterApi> routerProvider, Provider<String> sourceNameProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.sourceNameProvider = sourceNameProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SupportFaqAnswerPresenterFactory create(Provider<ConsultantChatFacade> interactorProvider, Provider<RouterApi> routerProvider, Provider<String> sourceNameProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new SupportFaqAnswerPresenterFactory(interactorProvider, routerProvider, sourceNameProvider, errorHandlerProvider);
    }

    /**
     * The caller's NavigationRouter goes fourth, after sourceName, whereas the chat presenter
     * factory passes it first; keep this order in step with the presenter constructor.
     */
    public static SupportFaqAnswerPresenter newInstance(ConsultantChatFacade consultantChatFacade, RouterApi routerApi, String sourceName, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new SupportFaqAnswerPresenter(consultantChatFacade, routerApi, sourceName, navigationRouter, errorHandler);
    }

    public SupportFaqAnswerPresenter get(NavigationRouter navigationRouter) {
        // The RouterApi from routerProvider and the caller's NavigationRouter are separate
        // arguments, and the presenter receives both.
        return newInstance(this.interactorProvider.get(), this.routerProvider.get(), this.sourceNameProvider.get(), navigationRouter, this.errorHandlerProvider.get());
    }
}
