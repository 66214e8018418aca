package com.garretia.privelio.presentation;

import support.chat.ConsultantChatFacade;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import provider.DaggerProvider;

/**
 * Builds SupportFaqAnswerPresenter. The NavigationRouter comes from the caller and everything else
 * comes from providers.
 */
public final class SupportFaqAnswerPresenterFactory {
    private final DaggerProvider<ErrorHandler> errorHandlerProvider;
    private final DaggerProvider<ConsultantChatFacade> interactorProvider;
    private final DaggerProvider<RouterApi> routerProvider;
    private final DaggerProvider<String> sourceNameProvider;

    public SupportFaqAnswerPresenterFactory(DaggerProvider<ConsultantChatFacade> interactorProvider, DaggerProvider<RouterApi> routerProvider, DaggerProvider<String> sourceNameProvider, DaggerProvider<ErrorHandler> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.sourceNameProvider = sourceNameProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SupportFaqAnswerPresenterFactory create(DaggerProvider<ConsultantChatFacade> interactorProvider, DaggerProvider<RouterApi> routerProvider, DaggerProvider<String> sourceNameProvider, DaggerProvider<ErrorHandler> errorHandlerProvider) {
        return new SupportFaqAnswerPresenterFactory(interactorProvider, routerProvider, sourceNameProvider, errorHandlerProvider);
    }

    /**
     * The caller's NavigationRouter goes fourth, between sourceName and errorHandler, not at the
     * end.
     */
    public static SupportFaqAnswerPresenter newInstance(ConsultantChatFacade consultantChatFacade, RouterApi routerApi, String sourceName, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new SupportFaqAnswerPresenter(consultantChatFacade, routerApi, sourceName, navigationRouter, errorHandler);
    }

    /**
     * Each call builds a new presenter and calls get() on every provider again, including the
     * String for sourceName.
     */
    public SupportFaqAnswerPresenter get(NavigationRouter navigationRouter) {
        return newInstance(this.interactorProvider.get(), this.routerProvider.get(), this.sourceNameProvider.get(), navigationRouter, this.errorHandlerProvider.get());
    }
}
