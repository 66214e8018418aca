/*
 * Supplies PromoShopRepository objects to the dependency graph as a Dagger Factory that needs a
 * GameInfo, a CasinoUrlDataSource and a ServiceGenerator. The three providers stay unresolved
 * until get(). get() reads each one once, in that order, and hands the values to newInstance, the
 * only place that calls the repository constructor.
 */
package app.factories.session;

import javax.inject.Provider;

import app.network2.ServiceGenerator;

import dagger.internal.Factory;

import common.model.GameInfo;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

public final class SessionPresenterProvider implements Factory<PromoShopRepository> {
    private final Provider<GameInfo> preferencesManager;
    private final Provider<CasinoUrlDataSource> connectionManager;
    private final Provider<ServiceGenerator> gameRepository;

    public SessionPresenterProvider(Provider<GameInfo> preferencesManager, Provider<CasinoUrlDataSource> connectionManager, Provider<ServiceGenerator> gameRepository) {
        this.preferencesManager = preferencesManager;
        this.connectionManager = connectionManager;
        this.gameRepository = gameRepository;
    }

    public static SessionPresenterProvider create(Provider<GameInfo> preferencesManager, Provider<CasinoUrlDataSource> connectionManager, Provider<ServiceGenerator> gameRepository) {
        return new SessionPresenterProvider(preferencesManager, connectionManager, gameRepository);
    }

    public static PromoShopRepository newInstance(GameInfo preferencesManager, CasinoUrlDataSource connectionManager, ServiceGenerator gameRepository) {
        return new PromoShopRepository(preferencesManager, connectionManager, gameRepository);
    }

    @Override
    public PromoShopRepository get() {
        // Nothing is cached, so every get() resolves all three providers afresh and returns a new
        // repository. If any provider throws, the repository is not built.
        return newInstance(preferencesManager.get(), connectionManager.get(), gameRepository.get());
    }
}
