package app.games.cells;

import app.balance.BalanceInteractor;
import app.di.params.SwampLandRepository;
import fenletor.GameRepository;
import com.melvorix.onexuser.domain.managers.TokenManager;

/**
 * Asks the module to create a game on every get(). The three providers are resolved first on each
 * call, in the order repository, token manager, balance interactor.
 */
public final class GameStateProvider implements ku.c_2<GameRepository> {
    private final gv.a_2<SwampLandRepository> dataProvider;
    private final gv.a_2<TokenManager> settingsProvider;
    private final gv.a_2<BalanceInteractor> userProvider;
    private final SwampLandCells module;

    public GameStateProvider(SwampLandCells module,
                             gv.a_2<SwampLandRepository> dataProvider,
                             gv.a_2<TokenManager> settingsProvider,
                             gv.a_2<BalanceInteractor> userProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
    }

    public static GameStateProvider create(SwampLandCells landCellsModule,
                                           gv.a_2<SwampLandRepository> dataProvider,
                                           gv.a_2<TokenManager> settingsProvider,
                                           gv.a_2<BalanceInteractor> userProvider) {
        return new GameStateProvider(landCellsModule, dataProvider, settingsProvider, userProvider);
    }

    /**
     * The argument order must match createGame(repository, tokenManager, balanceInteractor). The
     * returned game is whatever the module builds from these three values.
     */
    public static GameRepository provideGameState(SwampLandCells cellsModule,
                                                  SwampLandRepository swampLandRepository,
                                                  TokenManager tokenManager, BalanceInteractor balanceInteractor) {
        return ku.f_2.f(cellsModule.createGame(swampLandRepository, tokenManager, balanceInteractor));
    }

    @Override
    public GameRepository get() {
        // Each call resolves fresh values from all three providers before createGame runs.
        return provideGameState(module, dataProvider.get(), settingsProvider.get(), userProvider.get());
    }

}
