/*
 * Builds EmailBindingPresenter instances, combining an SmsCodeInteractor and an ErrorHandler taken
 * from providers with a NavigationRouter passed per call. createPresenter fetches both provider
 * values when called and hands them with the router to newEmailBindingPresenter, which calls the
 * presenter constructor in the order interactor, router, error handler.
 */
package app.lanmeno.view;

import app.models.di.SmsCodeInteractor;
import javax.inject.Provider;
import org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class EmailBindingPresenterFactory {
    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Despite its name, this holds the SmsCodeInteractor provider given as the constructor's first
     * argument.
     */
    private final Provider<SmsCodeInteractor> profileInteractorProvider;

    public EmailBindingPresenterFactory(Provider<SmsCodeInteractor> smsCodeInteractorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.profileInteractorProvider = smsCodeInteractorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Same argument order as the constructor: interactor provider first, error handler provider
     * second.
     */
    public static EmailBindingPresenterFactory create(Provider<SmsCodeInteractor> smsCodeInteractorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new EmailBindingPresenterFactory(smsCodeInteractorProvider, errorHandlerProvider);
    }

    public static EmailBindingPresenter newEmailBindingPresenter(SmsCodeInteractor smsCodeInteractor, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new EmailBindingPresenter(smsCodeInteractor, navigationRouter, errorHandler);
    }

    public EmailBindingPresenter createPresenter(NavigationRouter navigationRouter) {
        return newEmailBindingPresenter(this.profileInteractorProvider.get(), navigationRouter, this.errorHandlerProvider.get());
    }
}
