/*
 * Builds a TwoFactorPresenter from a SocialLoginInteractor, a String token and an ErrorHandler,
 * all from providers, plus the NavigationRouter passed to createPresenter.
 */
package app.twofactor.di;

import app.auth.logon.SocialLoginInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.TwoFactorPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class TwoFactorPresenterFactory {
    private final Provider<SocialLoginInteractor> apiProvider;
    /**
     * Supplies the token String passed second; it is read on each createPresenter call, so each
     * presenter gets whatever the provider returns then, and a null String passes through
     * unchecked.
     */
    private final Provider<String> tokenProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public TwoFactorPresenterFactory(Provider<SocialLoginInteractor> apiProvider, Provider<String> tokenProvider, Provider<ErrorHandler> utilsProvider) {
        this.apiProvider = apiProvider;
        this.tokenProvider = tokenProvider;
        this.utilsProvider = utilsProvider;
    }

    public static TwoFactorPresenterFactory create(Provider<SocialLoginInteractor> apiProvider, Provider<String> tokenProvider, Provider<ErrorHandler> utilsProvider) {
        return new TwoFactorPresenterFactory(apiProvider, tokenProvider, utilsProvider);
    }

    public static TwoFactorPresenter newInstance(SocialLoginInteractor interactor, String token, NavigationRouter router, ErrorHandler uti) {
        return new TwoFactorPresenter(interactor, token, router, uti);
    }
    
    public TwoFactorPresenter createPresenter(NavigationRouter navigationRouter) {
        // The token comes before the router in the argument list; the interactor provider is
        // called first and the ErrorHandler provider last.
        return newInstance(apiProvider.get(), tokenProvider.get(), navigationRouter, utilsProvider.get());
    }
}
