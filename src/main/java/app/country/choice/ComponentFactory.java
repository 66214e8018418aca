/*
 * Builds a CalsaRoInteractor from nine separately provided dependencies: currency, geo,
 * cut-currency, test prefs, test data, registration-choice mapping, unsecure preferences, config
 * and game info. create stores the nine providers; get pulls one value from each and hands them to
 * newInstance, which calls the interactor constructor in the same positional order.
 */
package app.country.choice;

import javax.inject.Provider;

import app.prefs.TestPrefsRepository;

import dagger.internal.Factory;

import common.model.TestRepository;

import geo.GeoRepository;

import app.di.session3.CutCurrencyRepository;

import app.currency.repository.CurrencyRepository;

import game_config.RegistrationChoiceMapper;

import app.prefs2.UnsecurePreferences;

import app.config6.ConfigProvider;

/**
 * Supplies a CalsaRoInteractor from nine dependencies. The provider field names do not match
 * what they supply, so go by their types: apiProvider yields the CurrencyRepository, and
 * analyticsProvider yields the ConfigProvider.
 */
public final class ComponentFactory implements Factory<CalsaRoInteractor> {
    private final Provider<CurrencyRepository> apiProvider;
    /**
     * Yields the GeoRepository, the second constructor argument.
     */
    private final Provider<GeoRepository> repositoryProvider;
    /**
     * Yields the CutCurrencyRepository, the third constructor argument.
     */
    private final Provider<CutCurrencyRepository> tokenProvider;
    /**
     * Yields the TestPrefsRepository, the fourth argument.
     */
    private final Provider<TestPrefsRepository> resourceProvider;
    /**
     * Yields the TestRepository, the fifth argument.
     */
    private final Provider<TestRepository> cacheProvider;
    /**
     * Yields the RegistrationChoiceMapper, the sixth argument.
     */
    private final Provider<RegistrationChoiceMapper> networkProvider;
    /**
     * Yields the UnsecurePreferences, the seventh argument.
     */
    private final Provider<UnsecurePreferences> settingsProvider;
    private final Provider<ConfigProvider> analyticsProvider;
    /**
     * Yields the GameInfo, passed last.
     */
    private final Provider<common.model.GameInfo> prefsProvider;

    public ComponentFactory(
            Provider<CurrencyRepository> apiProvider,
            Provider<GeoRepository> repositoryProvider,
            Provider<CutCurrencyRepository> tokenProvider,
            Provider<TestPrefsRepository> resourceProvider,
            Provider<TestRepository> cacheProvider,
            Provider<RegistrationChoiceMapper> networkProvider,
            Provider<UnsecurePreferences> settingsProvider,
            Provider<ConfigProvider> analyticsProvider,
            Provider<common.model.GameInfo> prefsProvider) {
        // Providers are stored as given with no null check, so a null provider fails only when get
        // dereferences it.
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.tokenProvider = tokenProvider;
        this.resourceProvider = resourceProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ComponentFactory create(
            Provider<CurrencyRepository> apiProvider,
            Provider<GeoRepository> repositoryProvider,
            Provider<CutCurrencyRepository> tokenProvider,
            Provider<TestPrefsRepository> resourceProvider,
            Provider<TestRepository> cacheProvider,
            Provider<RegistrationChoiceMapper> networkProvider,
            Provider<UnsecurePreferences> settingsProvider,
            Provider<ConfigProvider> analyticsProvider,
            Provider<common.model.GameInfo> prefsProvider) {
        // Parameter order matches the constructor's. A new dependency must be added at the
        // matching position in the constructor, create, newInstance and get together.
        return new ComponentFactory(
            apiProvider,
            repositoryProvider,
            tokenProvider,
            resourceProvider,
            cacheProvider,
            networkProvider,
            settingsProvider,
            analyticsProvider,
            prefsProvider);
    }

    /**
     * Order must match the CalsaRoInteractor constructor. Callers can use this directly to
     * build an interactor without going through providers.
     */
    public static CalsaRoInteractor newInstance(
            CurrencyRepository currencyRepository,
            GeoRepository geoRepository,
            CutCurrencyRepository cutCurrencyRepository,
            TestPrefsRepository testPrefsRepository,
            TestRepository testRepository,
            RegistrationChoiceMapper registrationChoiceMapper,
            UnsecurePreferences unsecurePreferences,
            ConfigProvider configProvider,
            common.model.GameInfo gameInfo) {
        return new CalsaRoInteractor(
            currencyRepository,
            geoRepository,
            cutCurrencyRepository,
            testPrefsRepository,
            testRepository,
            registrationChoiceMapper,
            unsecurePreferences,
            configProvider,
            gameInfo);
    }

    @Override
    public CalsaRoInteractor get() {
        // Arguments are evaluated left to right, so the nine providers are queried in field order,
        // each exactly once per call. A new interactor results every time, and nothing is cached
        // between calls.
        return newInstance(
                apiProvider.get(),
                repositoryProvider.get(),
                tokenProvider.get(),
                resourceProvider.get(),
                cacheProvider.get(),
                networkProvider.get(),
                settingsProvider.get(),
                analyticsProvider.get(),
                prefsProvider.get());
    }
}
