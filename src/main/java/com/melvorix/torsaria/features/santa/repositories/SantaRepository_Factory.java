/*
 * Builds SantaRepository objects, each needing five dependencies: a service generator, a settings
 * manager, a user manager, a casino URL data source and a balance interactor. The create method
 * wraps five providers in a factory. The get method reads each provider once per call before
 * passing the five values to newInstance. newInstance runs the repository constructor directly, so
 * it serves callers that already hold all five objects.
 */
package com.melvorix.torsaria.features.santa.repositories;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.onexuser.domain.managers.UserManager;
import app.balance.BalanceInteractor;

import javax.inject.Provider;

public final class SantaRepository_Factory implements Provider {
    private final Provider<GamesServiceGenerator> serviceGeneratorProvider;

    private final Provider<AppSettingsManager> settingsManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<CasinoUrlDataSource> casinoUrlSourceProvider;
    private final Provider<BalanceInteractor> balanceInteractorProvider;

    /**
     * All five providers are kept as given, and none is read until get runs, so building the
     * factory creates no dependency.
     */
    public SantaRepository_Factory(Provider<GamesServiceGenerator> serviceGeneratorProvider,
                                   Provider<AppSettingsManager> settingsManagerProvider,
                                   Provider<UserManager> userManagerProvider,
                                   Provider<CasinoUrlDataSource> casinoUrlSourceProvider,
                                   Provider<BalanceInteractor> balanceInteractorProvider) {
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.casinoUrlSourceProvider = casinoUrlSourceProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
    }

    /**
     * Java evaluates the five provider reads left to right in argument order, and an exception
     * from any one of them stops the repository from being built.
     */
    @Override
    public SantaRepository get() {
        return newInstance(serviceGeneratorProvider.get(), settingsManagerProvider.get(), userManagerProvider.get(), casinoUrlSourceProvider.get(), balanceInteractorProvider.get());
    }

    public static SantaRepository_Factory create(
            Provider<GamesServiceGenerator> serviceGeneratorProvider,
            Provider<AppSettingsManager> settingsManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<CasinoUrlDataSource> casinoUrlSourceProvider,
            Provider<BalanceInteractor> balanceInteractorProvider) {
        return new SantaRepository_Factory(serviceGeneratorProvider, settingsManagerProvider, userManagerProvider, casinoUrlSourceProvider, balanceInteractorProvider);
    }

    /**
     * The argument order must match the SantaRepository constructor: service generator, settings,
     * user, URL source, then balance.
     */
    public static SantaRepository newInstance(GamesServiceGenerator serviceGenerator,
                                              AppSettingsManager settingsManager, UserManager userManager, CasinoUrlDataSource casinoUrlSource,
                                              BalanceInteractor balanceInteractor) {
        return new SantaRepository(serviceGenerator, settingsManager, userManager, casinoUrlSource, balanceInteractor);
    }
}
