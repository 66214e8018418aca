/*
 * Builds RegistrationRepository objects for Dagger. Four providers are held in fields, and get()
 * reads GameInfo, TotpSettings, GeoInteractorProvider and ServiceGenerator, in that order.
 * newInstance passes them to the RegistrationRepository constructor in the same positions, so each
 * call returns a new repository.
 */
package app.inject.session;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.network2.ServiceGenerator;

import geo.GeoInteractorProvider;

import auth.totp.TotpSettings;

public final class SessionFactory implements Factory<RegistrationRepository> {
    private final Provider<GameInfo> gameProvider;

    /**
     * ratesProvider supplies TotpSettings and cacheProvider the GeoInteractorProvider; the names
     * do not reflect these types, so wiring follows argument position.
     */
    private final Provider<TotpSettings> ratesProvider;

    private final Provider<GeoInteractorProvider> cacheProvider;

    private final Provider<ServiceGenerator> userProvider;

    public SessionFactory(Provider<GameInfo> gameProvider,
            Provider<TotpSettings> ratesProvider,
            Provider<GeoInteractorProvider> cacheProvider,
            Provider<ServiceGenerator> userProvider) {
        this.gameProvider = gameProvider;
        this.ratesProvider = ratesProvider;
        this.cacheProvider = cacheProvider;
        this.userProvider = userProvider;
    }

    @Override
    public RegistrationRepository get() {
        return newInstance(gameProvider.get(), ratesProvider.get(), cacheProvider.get(), userProvider.get());
    }

    public static SessionFactory create(Provider<GameInfo> gameProvider,
            Provider<TotpSettings> ratesProvider,
            Provider<GeoInteractorProvider> cacheProvider,
            Provider<ServiceGenerator> userProvider) {
        return new SessionFactory(gameProvider, ratesProvider, cacheProvider, userProvider);
    }

    /**
     * Direct construction path for dependencies that are already resolved; it skips every provider
     * read that get() performs.
     */
    public static RegistrationRepository newInstance(GameInfo gameProvider,
            TotpSettings ratesProvider, GeoInteractorProvider cacheProvider,
            ServiceGenerator userProvider) {
        return new RegistrationRepository(gameProvider, ratesProvider, cacheProvider, userProvider);
    }
}
