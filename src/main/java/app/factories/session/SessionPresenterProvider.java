package app.factories.session;

import providers.DaggerProvider;

import app.network2.ServiceGenerator;

import injection.Factory;

import common.model.GameInfo;

import casino.CasinoUrlDataSource;

/**
 * Produces a PromoShopRepository from three providers. Each get() builds a new instance, so any
 * sharing depends on the scope of whoever holds this factory.
 */
public final class SessionPresenterProvider implements Factory<PromoShopRepository> {
    private final DaggerProvider<GameInfo> preferencesManager;
    private final DaggerProvider<CasinoUrlDataSource> connectionManager;
    private final DaggerProvider<ServiceGenerator> gameRepository;

    public SessionPresenterProvider(DaggerProvider<GameInfo> preferencesManager, DaggerProvider<CasinoUrlDataSource> connectionManager, DaggerProvider<ServiceGenerator> gameRepository) {
        this.preferencesManager = preferencesManager;
        this.connectionManager = connectionManager;
        this.gameRepository = gameRepository;
    }

    public static SessionPresenterProvider create(DaggerProvider<GameInfo> preferencesManager, DaggerProvider<CasinoUrlDataSource> connectionManager, DaggerProvider<ServiceGenerator> gameRepository) {
        return new SessionPresenterProvider(preferencesManager, connectionManager, gameRepository);
    }

    /**
     * Lets callers build the repository from values they already hold. The argument order follows
     * the PromoShopRepository constructor.
     */
    public static PromoShopRepository newInstance(GameInfo preferencesManager, CasinoUrlDataSource connectionManager, ServiceGenerator gameRepository) {
        return new PromoShopRepository(preferencesManager, connectionManager, gameRepository);
    }

    @Override
    public PromoShopRepository get() {
        return newInstance(preferencesManager.get(), connectionManager.get(), gameRepository.get());
    }
}
