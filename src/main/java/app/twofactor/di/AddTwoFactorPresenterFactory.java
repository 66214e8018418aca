/*
 * Builds an AddTwoFactorPresenter from four provided dependencies and a NavigationRouter that the
 * caller passes to createPresenter. It does not implement Factory, because the router is an
 * argument of each creation call rather than something a provider supplies.
 */
package app.twofactor.di;

import app.twofactor.auth.TwoFactorInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics;
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.AddTwoFactorPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class AddTwoFactorPresenterFactory {
    /**
     * Supplies the TwoFactorInteractor that newInstance receives as api, the first presenter
     * argument.
     */
    private final Provider<TwoFactorInteractor> repositoryProvider;
    private final Provider<ProfileInteractor> settingsProvider;
    private final Provider<ProfileAnalytics> analyticsProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public AddTwoFactorPresenterFactory(Provider<TwoFactorInteractor> repositoryProvider, Provider<ProfileInteractor> settingsProvider, Provider<ProfileAnalytics> analyticsProvider, Provider<ErrorHandler> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static AddTwoFactorPresenterFactory create(Provider<TwoFactorInteractor> repositoryProvider, Provider<ProfileInteractor> settingsProvider, Provider<ProfileAnalytics> analyticsProvider, Provider<ErrorHandler> utilsProvider) {
        return new AddTwoFactorPresenterFactory(repositoryProvider, settingsProvider, analyticsProvider, utilsProvider);
    }

    /**
     * The router is fourth, after the analytics and before the ErrorHandler, matching the
     * presenter constructor's order.
     */
    public static AddTwoFactorPresenter newInstance(TwoFactorInteractor api, ProfileInteractor settings, ProfileAnalytics analytics, NavigationRouter router, ErrorHandler uti) {
        return new AddTwoFactorPresenter(api, settings, analytics, router, uti);
    }

    public AddTwoFactorPresenter createPresenter(NavigationRouter router) {
        // Providers are queried in the order repository, settings, analytics, then utils, with the
        // caller's router placed between the last two; a new presenter is returned on every call.
        return newInstance(repositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), router, utilsProvider.get());
    }
}
