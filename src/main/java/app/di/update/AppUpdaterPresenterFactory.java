/*
 * Builds AppUpdaterPresenter instances from five held providers plus a NavigationRouter supplied
 * by the caller. createPresenter reads one value from each provider and passes them, with the
 * router, to newInstance, which calls the presenter constructor. Because the router is a call
 * argument rather than a provider, the class does not implement Factory the way the no-argument
 * factories here do.
 */
package app.di.update;

import app.config6.ConfigProvider;
import common.model.GameInfo;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.feature.update.presentation.AppUpdaterPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import rules2.RulesInteractor;

public final class AppUpdaterPresenterFactory {
    private final Provider<DomainResolver> domainResolveProvider;

    private final Provider<RulesInteractor> configProvider;

    private final Provider<GameInfo> balanceProvider;

    private final Provider<ConfigProvider> tokenProvider;

    private final Provider<ErrorHandler> resourceProvider;

    public AppUpdaterPresenterFactory(Provider<DomainResolver> domainResolveProvider, Provider<RulesInteractor> configProvider, Provider<GameInfo> balanceProvider, Provider<ConfigProvider> tokenProvider, Provider<ErrorHandler> resourceProvider) {
        this.domainResolveProvider = domainResolveProvider;
        this.configProvider = configProvider;
        this.balanceProvider = balanceProvider;
        this.tokenProvider = tokenProvider;
        this.resourceProvider = resourceProvider;
    }

    public static AppUpdaterPresenterFactory create(Provider<DomainResolver> domainResolveProvider, Provider<RulesInteractor> configProvider, Provider<GameInfo> balanceProvider, Provider<ConfigProvider> tokenProvider, Provider<ErrorHandler> resourceProvider) {
        return new AppUpdaterPresenterFactory(domainResolveProvider, configProvider, balanceProvider, tokenProvider, resourceProvider);
    }

    /**
     * The router is the fifth argument, between ConfigProvider and ErrorHandler, matching the
     * presenter constructor. Every other argument keeps the field order.
     */
    public static AppUpdaterPresenter newInstance(DomainResolver domainResolveProvider, RulesInteractor configProvider, GameInfo balanceProvider, ConfigProvider tokenProvider, NavigationRouter routerProvider, ErrorHandler resourceProvider) {
        return new AppUpdaterPresenter(domainResolveProvider, configProvider, balanceProvider, tokenProvider, routerProvider, resourceProvider);
    }

    /**
     * Every call fetches values from the providers again, so two presenters share a dependency
     * only if its provider returns the same object. The router is passed through unchecked and not
     * stored.
     */
    public AppUpdaterPresenter createPresenter(NavigationRouter routerProvider) {
        return newInstance(domainResolveProvider.get(), configProvider.get(), balanceProvider.get(), tokenProvider.get(), routerProvider, resourceProvider.get());
    }
}
