/*
 * Dagger factory that builds a GamesResponseMapper from a BonusModelMapper and a BingoFieldMapper.
 * get pulls one value from each stored Provider and passes them to newInstance, which calls the
 * constructor directly. Every get call therefore yields a new GamesResponseMapper; whether its
 * arguments are new depends on the providers.
 */
package cashback.factory2;

import app.bonus5.BonusModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackPresenterFactory implements Factory<GamesResponseMapper> {
    private final Provider<BonusModelMapper> cashbackInteractorProvider;
    private final Provider<BingoFieldMapper> storeProvider;

    public CashbackPresenterFactory(Provider<BonusModelMapper> cashbackInteractorProvider, Provider<BingoFieldMapper> storeProvider) {
        this.cashbackInteractorProvider = cashbackInteractorProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Static alternative to the constructor that adds no checks and stores both providers
     * unchanged.
     */
    public static CashbackPresenterFactory create(Provider<BonusModelMapper> cashbackInteractorProvider, Provider<BingoFieldMapper> storeProvider) {
        return new CashbackPresenterFactory(cashbackInteractorProvider, storeProvider);
    }

    public static GamesResponseMapper newInstance(BonusModelMapper cashbackInteractor, BingoFieldMapper store) {
        return new GamesResponseMapper(cashbackInteractor, store);
    }

    @Override
    public GamesResponseMapper get() {
        return newInstance(cashbackInteractorProvider.get(), storeProvider.get());
    }
}
