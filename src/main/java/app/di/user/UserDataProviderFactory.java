package app.di.user;

import com.melvorix.onexuser.domain.managers.UserManager;
import gameplay.GameState;
import inject.Factory;
import provider.DaggerProvider;
import repository.GameRepository;
import yahtzee.mapper.CombinationMapper;

/**
 * Produces a YahtzeeGameInteractor from four providers. Every get() pulls each dependency anew
 * from its provider.
 */
public final class UserDataProviderFactory implements Factory<YahtzeeGameInteractor> {
    private final DaggerProvider<GameRepository> gameApiProvider;

    private final DaggerProvider<GameState> currencyProvider;

    private final DaggerProvider<UserManager> userManagerProvider;

    private final DaggerProvider<CombinationMapper> bonusProvider;

    public UserDataProviderFactory(DaggerProvider<GameRepository> gameApiProvider, DaggerProvider<GameState> currencyProvider, DaggerProvider<UserManager> userManagerProvider, DaggerProvider<CombinationMapper> bonusProvider) {
        this.gameApiProvider = gameApiProvider;
        this.currencyProvider = currencyProvider;
        this.userManagerProvider = userManagerProvider;
        this.bonusProvider = bonusProvider;
    }

    public static UserDataProviderFactory create(DaggerProvider<GameRepository> gameApiProvider, DaggerProvider<GameState> currencyProvider, DaggerProvider<UserManager> userManagerProvider, DaggerProvider<CombinationMapper> bonusProvider) {
        return new UserDataProviderFactory(gameApiProvider, currencyProvider, userManagerProvider, bonusProvider);
    }

    /**
     * Order is GameRepository, GameState, UserManager, CombinationMapper, matching the interactor
     * constructor. Go by the types, not the parameter names.
     */
    public static YahtzeeGameInteractor newInstance(GameRepository gameApiProvider, GameState currencyProvider, UserManager userManagerProvider, CombinationMapper bonusProvider) {
        return new YahtzeeGameInteractor(gameApiProvider, currencyProvider, userManagerProvider, bonusProvider);
    }

    @Override
    public YahtzeeGameInteractor get() {
        return newInstance(gameApiProvider.get(), currencyProvider.get(), userManagerProvider.get(), bonusProvider.get());
    }
}
