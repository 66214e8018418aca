/*
 * Builds OfficeSupportPresenter objects by combining five dependencies pulled from providers with
 * a NavigationRouter passed in on each call. The constructor or create captures the providers
 * once. createPresenter reads each provider afresh and then delegates to the static newPresenter,
 * which forwards its seven arguments unchanged to the presenter constructor.
 */
package app.support2;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences;
import org.melvorix.slots.presentation.support.presentation.OfficeSupportPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.ScreenFlagListener;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.config6.ConfigProvider;

public final class OfficeSupportPresenterFactory {
    private final Provider<DomainResolver> domainResolverProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    /**
     * Supplies the SipPreferences, which the presenter receives third.
     */
    private final Provider<SipPreferences> sipPresenterProvider;
    private final Provider<ScreenFlagListener> screenRouterProvider;
    /**
     * Supplies the ConfigProvider, which the presenter receives fifth.
     */
    private final Provider<ConfigProvider> errorHandlerProvider;
    /**
     * Supplies the ErrorHandler, which the presenter takes last, after the router.
     */
    private final Provider<ErrorHandler> resourceProvider;

    public OfficeSupportPresenterFactory(Provider<DomainResolver> domainResolverProvider, Provider<UserInteractor> userInteractorProvider, Provider<SipPreferences> sipPresenterProvider, Provider<ScreenFlagListener> screenRouterProvider, Provider<ConfigProvider> errorHandlerProvider, Provider<ErrorHandler> resourceProvider) {
        this.domainResolverProvider = domainResolverProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.sipPresenterProvider = sipPresenterProvider;
        this.screenRouterProvider = screenRouterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceProvider = resourceProvider;
    }

    public static OfficeSupportPresenterFactory create(Provider<DomainResolver> domainResolverProvider, Provider<UserInteractor> userInteractorProvider, Provider<SipPreferences> sipPresenterProvider, Provider<ScreenFlagListener> screenRouterProvider, Provider<ConfigProvider> errorHandlerProvider, Provider<ErrorHandler> resourceProvider) {
        return new OfficeSupportPresenterFactory(domainResolverProvider, userInteractorProvider, sipPresenterProvider, screenRouterProvider, errorHandlerProvider, resourceProvider);
    }

    /**
     * Parameters are positional and mirror the OfficeSupportPresenter constructor. The router sits
     * sixth, between ConfigProvider and ErrorHandler, so callers must not assume it comes last.
     */
    public static OfficeSupportPresenter newPresenter(DomainResolver domainResolver, UserInteractor userInteractor, SipPreferences sipPreferences, ScreenFlagListener screenFlagListener, ConfigProvider configProvider, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new OfficeSupportPresenter(domainResolver, userInteractor, sipPreferences, screenFlagListener, configProvider, navigationRouter, errorHandler);
    }

    public OfficeSupportPresenter createPresenter(NavigationRouter navigationRouter) {
        // The caller's router goes into the sixth slot among the provider values. Every call reads
        // all five providers, so presenters share dependencies only if those bindings are scoped.
        return newPresenter(this.domainResolverProvider.get(), this.userInteractorProvider.get(), this.sipPresenterProvider.get(), this.screenRouterProvider.get(), this.errorHandlerProvider.get(), navigationRouter, this.resourceProvider.get());
    }
}
