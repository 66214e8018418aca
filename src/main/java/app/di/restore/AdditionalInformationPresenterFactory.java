/*
 * Assembles an AdditionalInformationPresenter from seven injected suppliers and a NavigationRouter
 * supplied on each call. createPresenter resolves each supplier once and forwards the values to
 * the static newPresenter. newPresenter builds the presenter with the router in seventh place,
 * between the ConfigProvider and the ErrorHandler.
 */
package app.di.restore;

import app.auth.SmsActivationRepository;
import app.config6.ConfigProvider;
import app.country.choice.CalsaRoInteractor;
import app.promo.factory2.RestoreFormInteractor;
import app.restore.RestoreTokenData;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class AdditionalInformationPresenterFactory {
    /**
     * Names differ from the types they supply: navigator holds the CalsaRoInteractor, dispatchers
     * a Logger2, repository the RestoreTokenData and analytics the ConfigProvider.
     */
    private final Provider<RestoreFormInteractor> restRepository;
    private final Provider<CalsaRoInteractor> navigator;
    private final Provider<SmsActivationRepository> settings;
    private final Provider<Logger2> dispatchers;
    private final Provider<RestoreTokenData> repository;
    private final Provider<ConfigProvider> analytics;
    private final Provider<ErrorHandler> errorHandler;

    public AdditionalInformationPresenterFactory(
        Provider<RestoreFormInteractor> restRepository,
        Provider<CalsaRoInteractor> navigator,
        Provider<SmsActivationRepository> settings,
        Provider<Logger2> dispatchers,
        Provider<RestoreTokenData> repository,
        Provider<ConfigProvider> analytics,
        Provider<ErrorHandler> errorHandler
    ) {
        this.restRepository = restRepository;
        this.navigator = navigator;
        this.settings = settings;
        this.dispatchers = dispatchers;
        this.repository = repository;
        this.analytics = analytics;
        this.errorHandler = errorHandler;
    }

    public static AdditionalInformationPresenterFactory create(
        Provider<RestoreFormInteractor> restRepository,
        Provider<CalsaRoInteractor> navigator,
        Provider<SmsActivationRepository> settings,
        Provider<Logger2> dispatchers,
        Provider<RestoreTokenData> repository,
        Provider<ConfigProvider> analytics,
        Provider<ErrorHandler> errorHandler
    ) {
        return new AdditionalInformationPresenterFactory(restRepository, navigator, settings, dispatchers, repository, analytics, errorHandler);
    }

    /**
     * Static, so a caller holding already resolved instances can build the presenter; the
     * parameter order here is the order of the constructor call below.
     */
    public static AdditionalInformationPresenter newPresenter(
        RestoreFormInteractor restRepository,
        CalsaRoInteractor navigator,
        SmsActivationRepository settings,
        Logger2 dispatchers,
        RestoreTokenData repository,
        ConfigProvider analytics,
        NavigationRouter router,
        ErrorHandler errorHandler
    ) {
        // The Logger2 is cast to ILogManager to fit the presenter's parameter. If the supplied
        // object does not implement ILogManager, the cast throws ClassCastException here, after
        // every supplier has already been resolved.
        return new AdditionalInformationPresenter(restRepository, navigator, settings, (ILogManager) dispatchers, repository, analytics, router, errorHandler);
    }

    /**
     * Each call builds a new presenter. The get() calls run left to right, so a failing one leaves
     * the later suppliers untouched and returns nothing.
     */
    public AdditionalInformationPresenter createPresenter(NavigationRouter router) {
        return newPresenter(restRepository.get(), navigator.get(), settings.get(), dispatchers.get(), repository.get(), analytics.get(), router, errorHandler.get());
    }
}
