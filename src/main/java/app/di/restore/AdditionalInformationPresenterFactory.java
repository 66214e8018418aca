package app.di.restore;

import app.auth.SmsActivationRepository;
import app.config6.ConfigProvider;
import app.country.choice.CalsaRoInteractor;
import app.promo.factory2.RestoreFormInteractor;
import app.restore.RestoreTokenData;

import com.melvorix.onexcore.utils.Logger2;

import gv.a_2;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds AdditionalInformationPresenter from seven suppliers plus a NavigationRouter that the
 * caller gives for each presenter. The router is never stored on the factory.
 */
public final class AdditionalInformationPresenterFactory {
    private final a_2<RestoreFormInteractor> restRepository;
    private final a_2<CalsaRoInteractor> navigator;
    private final a_2<SmsActivationRepository> settings;
    private final a_2<Logger2> dispatchers;
    private final a_2<RestoreTokenData> repository;
    private final a_2<ConfigProvider> analytics;
    private final a_2<ErrorHandler> errorHandler;

    public AdditionalInformationPresenterFactory(
        a_2<RestoreFormInteractor> restRepository,
        a_2<CalsaRoInteractor> navigator,
        a_2<SmsActivationRepository> settings,
        a_2<Logger2> dispatchers,
        a_2<RestoreTokenData> repository,
        a_2<ConfigProvider> analytics,
        a_2<ErrorHandler> errorHandler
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
        a_2<RestoreFormInteractor> restRepository,
        a_2<CalsaRoInteractor> navigator,
        a_2<SmsActivationRepository> settings,
        a_2<Logger2> dispatchers,
        a_2<RestoreTokenData> repository,
        a_2<ConfigProvider> analytics,
        a_2<ErrorHandler> errorHandler
    ) {
        return new AdditionalInformationPresenterFactory(restRepository, navigator, settings, dispatchers, repository, analytics, errorHandler);
    }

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
        // Arguments are positional. The router goes seventh, just before errorHandler, and a
        // change to the presenter constructor must keep this order.
        return new AdditionalInformationPresenter(restRepository, navigator, settings, dispatchers, repository, analytics, router, errorHandler);
    }

    public AdditionalInformationPresenter createPresenter(NavigationRouter router) {
        // Every supplier is read with get() on each call. Each presenter gets whatever the
        // suppliers return at that moment, not values fixed when the factory was built.
        return newPresenter(restRepository.get(), navigator.get(), settings.get(), dispatchers.get(), repository.get(), analytics.get(), router, errorHandler.get());
    }
}
