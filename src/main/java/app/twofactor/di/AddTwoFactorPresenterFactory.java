package app.twofactor.di;

import app.twofactor.auth.TwoFactorInteractor;

import provider.DaggerProvider;

import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics;
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.AddTwoFactorPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

/**
 * Not a Factory, because the NavigationRouter comes from the caller for each presenter. Only the
 * other four dependencies come from providers.
 */
public final class AddTwoFactorPresenterFactory {
    private final DaggerProvider<TwoFactorInteractor> repositoryProvider;
    private final DaggerProvider<ProfileInteractor> settingsProvider;
    private final DaggerProvider<ProfileAnalytics> analyticsProvider;
    private final DaggerProvider<ErrorHandler> utilsProvider;

    public AddTwoFactorPresenterFactory(DaggerProvider<TwoFactorInteractor> repositoryProvider, DaggerProvider<ProfileInteractor> settingsProvider, DaggerProvider<ProfileAnalytics> analyticsProvider, DaggerProvider<ErrorHandler> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static AddTwoFactorPresenterFactory create(DaggerProvider<TwoFactorInteractor> repositoryProvider, DaggerProvider<ProfileInteractor> settingsProvider, DaggerProvider<ProfileAnalytics> analyticsProvider, DaggerProvider<ErrorHandler> utilsProvider) {
        return new AddTwoFactorPresenterFactory(repositoryProvider, settingsProvider, analyticsProvider, utilsProvider);
    }

    /**
     * The router goes fourth, between analytics and the error handler, matching the presenter
     * constructor.
     */
    public static AddTwoFactorPresenter newInstance(TwoFactorInteractor api, ProfileInteractor settings, ProfileAnalytics analytics, NavigationRouter router, ErrorHandler uti) {
        return new AddTwoFactorPresenter(api, settings, analytics, router, uti);
    }

    public AddTwoFactorPresenter createPresenter(NavigationRouter router) {
        // Resolves the four providers afresh and returns a new presenter. The given router is
        // passed through unchanged.
        return newInstance(repositoryProvider.get(), settingsProvider.get(), analyticsProvider.get(), router, utilsProvider.get());
    }
}
