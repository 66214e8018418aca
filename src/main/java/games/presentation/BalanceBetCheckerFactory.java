package games.presentation;

import app.balance.BalanceManager;
import app.bet2.GamesInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BalanceBetCheckerFactory implements Factory<BalanceBetChecker> {
    private final Provider<GamesInteractor> gamesInteractorProvider;

    private final Provider<BalanceManager> balanceInteractorProvider;

    public BalanceBetCheckerFactory(Provider<GamesInteractor> gamesInteractorProvider, Provider<BalanceManager> balanceInteractorProvider) {
        this.gamesInteractorProvider = gamesInteractorProvider;
        this.balanceInteractorProvider = balanceInteractorProvider;
    }

    public static BalanceBetCheckerFactory create(Provider<GamesInteractor> gamesInteractorProvider, Provider<BalanceManager> balanceInteractorProvider) {
        return new BalanceBetCheckerFactory(gamesInteractorProvider, balanceInteractorProvider);
    }

    public static BalanceBetChecker newInstance(GamesInteractor gamesInteractor, BalanceManager balanceInteractor) {
        return new BalanceBetChecker(gamesInteractor, balanceInteractor);
    }

    @Override
    public BalanceBetChecker get() {
        return newInstance(gamesInteractorProvider.get(), balanceInteractorProvider.get());
    }
}
