/*
 * Dagger factory for YahtzeeGameInteractor, built from a GameRepository, a GameState, a
 * UserManager and a CombinationMapper. The constructor or create stores four providers. get takes
 * one value from each and passes them to newInstance, which calls the interactor constructor in
 * the field order.
 */
package app.di.user;

import com.melvorix.onexuser.domain.managers.UserManager;
import gameplay.GameState;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.yahtzee.domain.GameRepository;
import yahtzee.mapper.CombinationMapper;

public final class UserDataProviderFactory implements Factory<YahtzeeGameInteractor> {
    private final Provider<GameRepository> gameApiProvider;

    private final Provider<GameState> currencyProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<CombinationMapper> bonusProvider;

    public UserDataProviderFactory(Provider<GameRepository> gameApiProvider, Provider<GameState> currencyProvider, Provider<UserManager> userManagerProvider, Provider<CombinationMapper> bonusProvider) {
        this.gameApiProvider = gameApiProvider;
        this.currencyProvider = currencyProvider;
        this.userManagerProvider = userManagerProvider;
        this.bonusProvider = bonusProvider;
    }

    public static UserDataProviderFactory create(Provider<GameRepository> gameApiProvider, Provider<GameState> currencyProvider, Provider<UserManager> userManagerProvider, Provider<CombinationMapper> bonusProvider) {
        return new UserDataProviderFactory(gameApiProvider, currencyProvider, userManagerProvider, bonusProvider);
    }

    /**
     * Lets callers that already hold the four values build an interactor without going through
     * providers.
     */
    public static YahtzeeGameInteractor newInstance(GameRepository gameApiProvider, GameState currencyProvider, UserManager userManagerProvider, CombinationMapper bonusProvider) {
        return new YahtzeeGameInteractor(gameApiProvider, currencyProvider, userManagerProvider, bonusProvider);
    }

    @Override
    public YahtzeeGameInteractor get() {
        // Each get call asks every provider again, left to right, and returns a new interactor.
        // Its dependencies are shared with earlier interactors only when their providers return
        // the same objects.
        return newInstance(gameApiProvider.get(), currencyProvider.get(), userManagerProvider.get(), bonusProvider.get());
    }
}
