package bonuses;

import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.GamesInteractor;
import app.core.di.GameParams;
import app.games.GetConnectionStatusUseCase;
import app.games.SetConnectionStatusUseCase;
import app.games.bonuses.BonusesComponent;
import app.games.bonuses.BonusesModule;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.roulette.domain.ActiveBalanceUpdater;
import app.roulette.domain.SetActiveBalanceUseCase;
import bonus2.GetActiveBonusScenario;
import bonus2.GetBonusesScenario;
import bonus2.SaveBonusScenario;
import dagger.internal.Preconditions;
import dy.GameTypeRepository;
import gameplay.GameEventSource;
import gameplay.GameState;
import games.info.ClearGamesUseCase;
import games.info.GetGameInfoUseCase;
import games.info.GetGameMetaUseCase;
import games.info.GetGameNameByIdScenario;
import games.info.SetGamesVisibilityUseCase;
import games.presentation.GameAvailability;
import games.presentation.GamesRepositoryWriter;
import jsbridge.WebGameFragment;
import jsbridge.WebGameViewModel;
import org.melvorix.core.data.web.WebGamesDataSource;
import org.melvorix.core.data.web.WebGamesRepositoryImpl;
import org.melvorix.core.presentation.bonuses.OneXWebGameBonusesFragment;
import org.melvorix.core.presentation.bonuses.OneXWebGameBonusesFragmentInjector;
import org.melvorix.core.presentation.bonuses.OneXWebGameBonusesPresenterFactory;
import webgame.CheckWebGameInProgressScenario;
import webgame.ClearWebGameScenario;
import webgame.GetWebGameBonusAccountAllowedScenario;
import webgame.GetWebGameBonusAllowedScenario;
import webgame.GetWebGameBonusesAllowedForCurrentAccountScenario;
import webgame.LoadWebGameBalanceScenario;
import webgame.ObserveWebGameStateScenario;
import webgame.SetWebGameActiveScenario;
import webgame.WebGameBalanceLoader;
import webgame.WebGameIdSyncScenario;
import webgame.WebGameResetScenario;
import webgame.WebGameUpdateScenario;

/**
 * Hand-written component of one web game screen (written in the style of the generated Dagger
 * components, as app.core.di.GameComponent): WebGameFragment creates one per game with
 * factory().create(module, gameParams, gameId). The component holds a single web game repository
 * (through BonusesModule.provideRepository), so the game screen's view model and its bonuses
 * fragment's presenter share the web game's state and commands; everything else comes from the
 * game parameters.
 */
public final class DaggerBonusesComponent {
    private DaggerBonusesComponent() {
    }

    public static BonusesComponent.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements BonusesComponent.Factory {
        @Override
        public BonusesComponent create(final BonusesModule module, final GameParams gameParams, final int gameId) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(gameParams);
            return new BonusesComponentImpl(module, gameParams, gameId);
        }
    }

    private static final class BonusesComponentImpl implements BonusesComponent {
        private final GameParams gameParams;
        private final int gameId;
        private final GameEventSource webGamesRepository;
        private final SortedGameTypesProvider sortedGameTypesProvider;
        private final GamesInteractor gamesInteractor;

        private BonusesComponentImpl(final BonusesModule module, final GameParams params, final int gameId) {
            this.gameParams = params;
            this.gameId = gameId;
            this.webGamesRepository = module.provideRepository(new WebGamesRepositoryImpl(
                    params.getUserManager(),
                    params.getPrefs(),
                    new WebGamesDataSource(),
                    params.getGameTypeDataSource(),
                    params.getDispatcherProvider()));
            this.sortedGameTypesProvider = new SortedGameTypesProvider(params.getGameStateReader());
            this.gamesInteractor = new GamesInteractor(
                    params.getUserManager(),
                    params.getGameState(),
                    params.getGameStateReader(),
                    params.getCurrencyInteractor(),
                    params.getBalanceManager(),
                    sortedGameTypesProvider);
        }

        @Override
        public void inject(final OneXWebGameBonusesFragment fragment) {
            OneXWebGameBonusesFragmentInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(gameParams.getRouter()));
            OneXWebGameBonusesFragmentInjector.injectResources(fragment, Preconditions.checkNotNullFromComponent(gameParams.getImageManager()));
            OneXWebGameBonusesFragmentInjector.injectSettings(fragment, router -> OneXWebGameBonusesPresenterFactory.newPresenter(
                    gamesInteractor,
                    gameParams.getRouter(),
                    new WebGameUpdateScenario(webGamesRepository),
                    new ObserveWebGameStateScenario(webGamesRepository),
                    sortedGameTypesProvider,
                    router,
                    gameParams.getDispatcherProvider(),
                    gameParams.getErrorHandler()));
        }

        @Override
        public void bindState(final WebGameFragment fragment) {
            fragment.webGameViewModelFactory = router -> createViewModel(router);
        }

        private WebGameViewModel createViewModel(final org.melvorix.ui_common.router.NavigationRouter router) {
            final GameState gameState = gameParams.getGameState();
            final BalanceManager balanceManager = gameParams.getBalanceManager();
            final GetGameMetaUseCase getGameMetaUseCase = new GetGameMetaUseCase(gameState);
            return new WebGameViewModel(
                    router,
                    gameParams.getConnectionObserver(),
                    new GameTypeInteractor(new GameTypeRepository(gameParams.getGameTypeDataSource())),
                    gamesInteractor,
                    new WebGameBalanceLoader(webGamesRepository),
                    new ObserveWebGameStateScenario(webGamesRepository),
                    new WebGameUpdateScenario(webGamesRepository),
                    new WebGameIdSyncScenario(webGamesRepository, gameState),
                    new ActiveBalanceUpdater(gameState, new SetActiveBalanceUseCase(gameState)),
                    new GetWebGameBonusAccountAllowedScenario(webGamesRepository, getGameMetaUseCase),
                    new SetGamesVisibilityUseCase(gameState),
                    new GetWebGameBonusAllowedScenario(webGamesRepository, getGameMetaUseCase),
                    new GetWebGameBonusesAllowedForCurrentAccountScenario(gameState, webGamesRepository, getGameMetaUseCase),
                    new WebGameResetScenario(webGamesRepository, new GameAvailability(gameState), gameState),
                    new GetActiveBonusScenario(gameState),
                    new GetBonusesScenario(gameState),
                    new SaveBonusScenario(gameState),
                    new GetConnectionStatusUseCase(gameState),
                    new SetConnectionStatusUseCase(gameState),
                    new GamesRepositoryWriter(gameState),
                    new GetGameNameByIdScenario(getGameMetaUseCase),
                    new GetGameInfoUseCase(gameState),
                    new CheckWebGameInProgressScenario(webGamesRepository),
                    new LoadWebGameBalanceScenario(gameState, balanceManager),
                    new SetWebGameActiveScenario(webGamesRepository),
                    new ClearWebGameScenario(webGamesRepository),
                    new ClearGamesUseCase(gameState),
                    balanceManager,
                    gameParams.getRouter(),
                    gameParams.getTestRepository(),
                    gameId,
                    gameParams.getErrorHandler());
        }
    }
}
