/*
 * Dagger factory that builds a GameRepository by passing a SwampLandRepository, a UserManager and
 * a BalanceInteractor to the SwampLandCells module's createGame. The three inputs come from
 * injected providers that get resolves on every call, so each call asks the module again with
 * fresh lookups. Whether that gives a new repository each time depends on createGame.
 */
package app.games.cells;

import app.balance.BalanceInteractor;
import app.di.params.SwampLandRepository;
import fenletor.GameRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

public final class GameStateProvider implements dagger.internal.Factory<GameRepository> {
    /**
     * Source of the SwampLandRepository, passed first to createGame.
     */
    private final javax.inject.Provider<SwampLandRepository> dataProvider;
    /**
     * Source of the UserManager, passed second.
     */
    private final javax.inject.Provider<UserManager> settingsProvider;
    /**
     * Source of the BalanceInteractor, passed third.
     */
    private final javax.inject.Provider<BalanceInteractor> userProvider;
    private final SwampLandCells module;

    public GameStateProvider(SwampLandCells module,
                             javax.inject.Provider<SwampLandRepository> dataProvider,
                             javax.inject.Provider<UserManager> settingsProvider,
                             javax.inject.Provider<BalanceInteractor> userProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
    }

    public static GameStateProvider create(SwampLandCells landCellsModule,
                                           javax.inject.Provider<SwampLandRepository> dataProvider,
                                           javax.inject.Provider<UserManager> settingsProvider,
                                           javax.inject.Provider<BalanceInteractor> userProvider) {
        return new GameStateProvider(landCellsModule, dataProvider, settingsProvider, userProvider);
    }

    /**
     * The arguments go to createGame in this order, and a null result throws a
     * NullPointerException.
     */
    public static GameRepository provideGameState(SwampLandCells cellsModule,
                                                  SwampLandRepository swampLandRepository,
                                                  UserManager tokenManager, BalanceInteractor balanceInteractor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(cellsModule.createGame(swampLandRepository, tokenManager, balanceInteractor));
    }

    @Override
    public GameRepository get() {
        // Java evaluates the arguments left to right, so the three providers are resolved in
        // parameter order. A provider that throws stops the build before createGame runs.
        return provideGameState(module, dataProvider.get(), settingsProvider.get(), userProvider.get());
    }

}
