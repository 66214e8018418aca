/*
 * Wires the Crown and Anchor game's dependencies by hand and injects them into two fragment types.
 * newBuilder returns a builder whose create checks both inputs and constructs ComponentImpl, whose
 * constructor runs initialize once to build a graph of javax.inject Providers. Leaf providers read
 * GameParams getters, or the CrownAndAnchorState through the flag and result providers, at each
 * get(), and library factories compose them into interactors, mappers and a presenter factory.
 * showState and openGame each only push values from that graph into the fragment they receive, so
 * GameParams getters reached through leaf providers run at injection time rather than at
 * construction.
 */
package app.garroto;

import app.ixtebex.actions.SortedGameTypesProvider;
import actions.SortedGameTypesProviderFactory;
import app.analytics.Analytics;
import app.balance.BalanceManager;
import telvalio.BonusResultProvider;
import com.melvorix.onexuser.domain.managers.UserManager;
import connection.ConnectionObserver;
import currency.CurrencyInteractor;
import app.core.di.GameEvents.GameEventListener;
import app.core.di.GameParams;
import app.core.di.PromoViewModelFactory;
import coroutines.dispatchers.DispatcherProvider;
import domain.CrownAndAnchorBetInteractor;
import domain.CrownAndAnchorBetInteractorFactory;
import games.garroto.CrownAndAnchorFragment;
import fragments.CrownAndAnchorFragmentInjector;
import gameplay.GameState;
import gameplay.GameStateReader;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import javax.inject.Provider;
import holder.GameHolderFactory;
import app.bet2.GameTypeInteractor;
import app.bet2.GamesInteractor;
import app.bet2.ModelFactory;
import app.bet2.PresenterFactory;
import dagger.internal.Preconditions;
import mapper.BetMapperFactory;
import app.garroto.mapper.BetResultMapper;
import mapper.BetResultMapperFactory;
import mapper.StatusMapperFactory;
import common.model.GameInfo;
import common.model.TestRepository;
import app.network2.ServiceGenerator;
import ixtebex.IxteBexRepository;
import ixtebex.IxteBexRepositoryFactory;
import org.melvorix.core.data.GameBonusTypeMapperFactory;
import org.melvorix.core.data.GameTypeDataSource;
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGameFragment;
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGameInjector;
import org.melvorix.crown_and_anchor.presentation.game.CrownAndAnchorGamePresenterFactory;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.payment.router.PaymentRouter;
import games.presentation.BalanceBetChecker;
import presentation.BalanceBetCheckerFactory;
import garroto.suits.CrownAndAnchorBetRepository;
import suits.CrownAndAnchorBetRepositoryFactory;
import suits.CrownAndAnchorSuitsFactory;
import tracking.GamesAnalytics;
import tracking.GamesAnalyticsFactory;

/**
 * Not instantiable because of the private constructor; newBuilder is the only way in.
 */
public final class CrownAndAnchorComponentFactory {
    private CrownAndAnchorComponentFactory() {}

    /**
     * Each call returns a new stateless builder, so several independent components can be created,
     * each with its own provider graph.
     */
    public static CrownAndAnchorCoordinator.GameFactory newBuilder() {
        return new CrownAndAnchorComponentFactory.ComponentBuilderImpl();
    }

    private static final class ComponentBuilderImpl implements CrownAndAnchorCoordinator.GameFactory {
        @Override
        public CrownAndAnchorCoordinator create(GameParams appDependencies, CrownAndAnchorState params) {
            // Both arguments go through Preconditions.checkNotNull first, before the constructor starts wiring
            // providers from them.
            Preconditions.checkNotNull(appDependencies);
            Preconditions.checkNotNull(params);
            // The constructor takes the state first and the GameParams second, the reverse of
            // create's parameter order.
            return new ComponentImpl(params, appDependencies);
        }
    }

    /**
     * Every provider field is assigned once, inside initialize during construction, and is not
     * reassigned later; the two inject methods only read them.
     */
    private static final class ComponentImpl implements CrownAndAnchorCoordinator {
        private final ComponentImpl self = this;
        /**
         * Kept beyond construction only because injectMitaVia reads the image manager from it on
         * each showState call.
         */
        private final GameParams appDependencies;

        private Provider<GameTypeInteractor> gameTypeInteractorProvider;

        private Provider<GameInfo> profileProvider;

        private Provider<GamesInteractor> gamesInteractorProvider;

        private Provider<UserManager> accountProvider;

        private Provider<TestRepository> userInfoProvider;

        private Provider<ServiceGenerator> settingsProvider;

        private Provider<ErrorHandler> utilsProvider;

        private Provider<DispatcherProvider> resultProvider;

        private Provider<BonusResultProvider> balanceRepositoryProvider;

        private Provider<GameStateReader> gameRepositoryProvider;

        /**
         * Supplies CrownAndAnchorState.getEnabled() through FirstFlagProvider and is handed to
         * GameHolderFactory.
         */
        private Provider<Boolean> firstFlagProvider;

        private Provider<IxteBexRepository> ixteBexRepositoryProvider;

        private Provider<Analytics> routerProvider;

        private Provider<GamesAnalytics> translatorProvider;

        private Provider<GameState> gameSettingsProvider;

        /**
         * Backed by GameParams.getUserManager(); it feeds PresenterFactory, GameHolderFactory and
         * BalanceBetCheckerFactory.
         */
        private Provider<BalanceManager> userManagerProvider;

        private GameHolderFactory stateHolder;

        /**
         * Supplies CrownAndAnchorState.getSelected() through SecondFlagProvider; it has the same
         * Boolean type as firstFlagProvider, so the compiler cannot catch the two being swapped.
         */
        private Provider<Boolean> secondFlagProvider;

        /**
         * Wraps the presenter factory as a GameDelegate; injectGameView reads it on each openGame
         * call.
         */
        private Provider<CrownAndAnchorCoordinator.GameDelegate> gameFactoryProvider;

        private Provider<CurrencyInteractor> connectionProvider;

        private Provider<SortedGameTypesProvider> coinProvider;

        private Provider<PaymentRouter> casinoProvider;

        /**
         * Reads the state's game type on each get() and throws if it is null.
         */
        private Provider<TorsaRiaType> zsProvider;

        private Provider<CrownAndAnchorBetRepository> betProvider;

        private Provider<GameTypeDataSource> coreRepositoryProvider;

        private CrownAndAnchorGamePresenterFactory gameHolder;

        private Provider<BalanceBetChecker> balanceProvider;

        /**
         * Despite its name, this holds the bet-interactor factory, which is built from the games
         * interactor, the account provider and the bet repository.
         */
        private Provider<CrownAndAnchorBetInteractor> gameStateProvider;

        private Provider<BetResultMapper> pointsProvider;

        /**
         * Built by PromoViewModelFactory over the GameHolderFactory; injectMitaVia calls get() on
         * it for every fragment it injects.
         */
        private Provider<GameEventListener> injectorProvider;

        private Provider<ConnectionObserver> navigatorProvider;

        private ComponentImpl(CrownAndAnchorState params, GameParams dependencies) {
            // Set before initialize because injectMitaVia reads it later, at each injection;
            // initialize itself works from the parameter.
            appDependencies = dependencies;
            initialize(params, dependencies);
        }

        /**
         * Sets the game listener before the image manager; if getImageManager() returns null,
         * checkNotNullFromComponent throws a NullPointerException and the fragment is left with
         * only its listener set.
         */
        private CrownAndAnchorFragment injectMitaVia(CrownAndAnchorFragment mitaVia) {
            CrownAndAnchorFragmentInjector.injectGameListener(mitaVia, injectorProvider.get());
            CrownAndAnchorFragmentInjector.injectImageManager(mitaVia, Preconditions.checkNotNullFromComponent(appDependencies.getImageManager()));
            // Returns the same fragment it was given; showState ignores the return value.
            return mitaVia;
        }

        @Override
        public void showState(CrownAndAnchorFragment mitaVia) {
            injectMitaVia(mitaVia);
        }

        /**
         * Sets only the router; because gameFactoryProvider comes from InstanceFactory, each
         * openGame call receives the same RouterGameProvider instance.
         */
        private CrownAndAnchorGameFragment injectGameView(CrownAndAnchorGameFragment gameView) {
            CrownAndAnchorGameInjector.injectRouter(gameView, gameFactoryProvider.get());
            return gameView;
        }

        @Override
        public void openGame(CrownAndAnchorGameFragment gameView) {
            injectGameView(gameView);
        }

        // Builds the provider graph; each provider only depends on ones created before it.
        private void initialize(final CrownAndAnchorState params, final GameParams dependencies) {
            // The five leaf providers that PresenterFactory needs are assigned first, because the
            // factory call below reads these fields.
            this.accountProvider = new AccountProvider(dependencies);
            this.gameSettingsProvider = new GameSettingsProvider(dependencies);
            this.gameRepositoryProvider = new GameStateProvider(dependencies);
            this.connectionProvider = new ConnectionProvider(dependencies);
            this.userManagerProvider = new UserManagerProvider(dependencies);
            // Held in a local so that the same instance is both stored in coinProvider and passed
            // to PresenterFactory.
            Provider<SortedGameTypesProvider> provider = SortedGameTypesProviderFactory.create(gameRepositoryProvider);
            this.coinProvider = provider;
            // Four later factories take this games-interactor provider: GameHolderFactory, the bet
            // interactor, the balance checker and the presenter factory.
            this.gamesInteractorProvider = PresenterFactory.create(accountProvider, gameSettingsProvider, gameRepositoryProvider, connectionProvider, userManagerProvider, provider);
            this.coreRepositoryProvider = new CoreRepositoryProvider(dependencies);
            // Chain: coreRepositoryProvider, then ixteBexRepository, then
            // gameTypeInteractorProvider; each step needs the previous one assigned.
            Provider<IxteBexRepository> ixteBexRepository = IxteBexRepositoryFactory.create(coreRepositoryProvider);
            this.ixteBexRepositoryProvider = ixteBexRepository;
            this.gameTypeInteractorProvider = ModelFactory.create(ixteBexRepository);
            // The next leaf providers, up to userInfoProvider, exist mainly to feed
            // GameHolderFactory further down.
            this.balanceRepositoryProvider = new BalanceRepositoryProvider(dependencies);
            this.routerProvider = new GameRepositoryProvider(dependencies);
            // Wraps routerProvider, the Analytics provider, so routerProvider has to be assigned
            // on the line above.
            this.translatorProvider = GamesAnalyticsFactory.create(routerProvider);
            this.navigatorProvider = new NavigatorProvider(dependencies);
            // resultProvider holds the DispatcherProvider from getTranslator(); zsProvider below
            // is the TorsaRiaType one.
            this.resultProvider = new TranslatorProvider(dependencies);
            this.casinoProvider = new CasinoProvider(dependencies);
            // These three and secondFlagProvider read the CrownAndAnchorState; every other leaf
            // reads GameParams.
            this.zsProvider = ResultProvider.create(params);
            this.firstFlagProvider = FirstFlagProvider.create(params);
            this.utilsProvider = new UiUtilsProvider(dependencies);
            this.userInfoProvider = new UserInfoProvider(dependencies);
            this.secondFlagProvider = SecondFlagProvider.create(params);
            // The thirteen arguments are positional; since several share a type, such as the two
            // Boolean flag providers, reordering them still compiles but changes which value each
            // slot receives.
            GameHolderFactory gameHolderFactory = GameHolderFactory.create(gamesInteractorProvider, gameTypeInteractorProvider, balanceRepositoryProvider, translatorProvider, navigatorProvider, userManagerProvider, resultProvider, casinoProvider, zsProvider, firstFlagProvider, utilsProvider, userInfoProvider, secondFlagProvider);
            this.stateHolder = gameHolderFactory;
            // Depends on the GameHolderFactory just built; this is the only place in initialize
            // that reads it.
            this.injectorProvider = PromoViewModelFactory.create(gameHolderFactory);
            this.settingsProvider = new SettingsProvider(dependencies);
            this.profileProvider = new InceptionProvider(dependencies);
            // Builds the BetResultMapper from fresh status-mapper and bonus-type-mapper factories;
            // it is needed by the bet repository on the next line.
            this.pointsProvider = BetResultMapperFactory.create(StatusMapperFactory.create(), GameBonusTypeMapperFactory.create());
            // Needs settingsProvider and profileProvider, which are assigned just above, plus new
            // suits and bet-mapper factories.
            CrownAndAnchorBetRepositoryFactory betRepositoryFactory = CrownAndAnchorBetRepositoryFactory.create(settingsProvider, profileProvider, CrownAndAnchorSuitsFactory.create(), pointsProvider, BetMapperFactory.create());
            this.betProvider = betRepositoryFactory;
            // Takes the concrete bet-repository factory from the local, the same instance that is
            // stored in betProvider.
            CrownAndAnchorBetInteractorFactory betInteractorFactory = CrownAndAnchorBetInteractorFactory.create(gamesInteractorProvider, accountProvider, betRepositoryFactory);
            this.gameStateProvider = betInteractorFactory;
            // Combines the games interactor with the BalanceManager provider.
            BalanceBetCheckerFactory balanceBetCheckerFactory = BalanceBetCheckerFactory.create(gamesInteractorProvider, userManagerProvider);
            this.balanceProvider = balanceBetCheckerFactory;
            // Receives the bet-interactor and balance-checker factories through their locals, so
            // the presenter factory shares those instances with gameStateProvider and
            // balanceProvider.
            CrownAndAnchorGamePresenterFactory presenterFactory = CrownAndAnchorGamePresenterFactory.create(gamesInteractorProvider, betInteractorFactory, balanceBetCheckerFactory, utilsProvider);
            this.gameHolder = presenterFactory;
            // Must stay last, because it needs the finished presenter factory; openGame fails with
            // a NullPointerException if gameFactoryProvider is not set.
            this.gameFactoryProvider = RouterGameProvider.create(presenterFactory);
        }

        /**
         * Like every nested provider below, it keeps only the GameParams and calls its getter on
         * each get(), passing the result through Preconditions.checkNotNullFromComponent; nothing is cached.
         */
        private static final class AccountProvider implements Provider<UserManager> {
            private final GameParams appDependencies;

            AccountProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public UserManager get() {
                // The UserManager is obtained from getTokenManager().
                return Preconditions.checkNotNullFromComponent(appDependencies.getTokenManager());
            }
        }

        private static final class GameSettingsProvider implements Provider<GameState> {
            private final GameParams appDependencies;

            GameSettingsProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GameState get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getGameState());
            }
        }

        /**
         * Supplies the GameStateReader from getGameStateReader(); it is stored in
         * gameRepositoryProvider and also feeds SortedGameTypesProviderFactory.
         */
        private static final class GameStateProvider implements Provider<GameStateReader> {
            private final GameParams appDependencies;

            GameStateProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GameStateReader get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getGameStateReader());
            }
        }

        /**
         * Supplies the CurrencyInteractor from getCurrencyInteractor(); it is stored in
         * connectionProvider.
         */
        private static final class ConnectionProvider implements Provider<CurrencyInteractor> {
            private final GameParams appDependencies;

            ConnectionProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public CurrencyInteractor get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getCurrencyInteractor());
            }
        }

        /**
         * Supplies the BalanceManager from getUserManager(); it is stored in userManagerProvider.
         */
        private static final class UserManagerProvider implements Provider<BalanceManager> {
            private final GameParams appDependencies;

            UserManagerProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public BalanceManager get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getUserManager());
            }
        }

        private static final class CoreRepositoryProvider implements Provider<GameTypeDataSource> {
            private final GameParams appDependencies;

            CoreRepositoryProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GameTypeDataSource get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getCoreRepository());
            }
        }

        /**
         * Supplies the BonusResultProvider from getBonusResult(); it is stored in
         * balanceRepositoryProvider.
         */
        private static final class BalanceRepositoryProvider implements Provider<BonusResultProvider> {
            private final GameParams appDependencies;

            BalanceRepositoryProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public BonusResultProvider get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getBonusResult());
            }
        }

        /**
         * Supplies Analytics from getAnalytics(); it is stored in routerProvider, which
         * GamesAnalyticsFactory wraps.
         */
        private static final class GameRepositoryProvider implements Provider<Analytics> {
            private final GameParams appDependencies;

            GameRepositoryProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getAnalytics());
            }
        }

        /**
         * Supplies the ConnectionObserver from getNavigator(); it is stored in navigatorProvider.
         */
        private static final class NavigatorProvider implements Provider<ConnectionObserver> {
            private final GameParams appDependencies;

            NavigatorProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ConnectionObserver get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getNavigator());
            }
        }

        private static final class TranslatorProvider implements Provider<DispatcherProvider> {
            private final GameParams appDependencies;

            TranslatorProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getTranslator());
            }
        }

        private static final class CasinoProvider implements Provider<PaymentRouter> {
            private final GameParams appDependencies;

            CasinoProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public PaymentRouter get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getCasino());
            }
        }

        private static final class UiUtilsProvider implements Provider<ErrorHandler> {
            private final GameParams appDependencies;

            UiUtilsProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ErrorHandler get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getUiUtils());
            }
        }

        private static final class UserInfoProvider implements Provider<TestRepository> {
            private final GameParams appDependencies;

            UserInfoProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public TestRepository get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getUserInfo());
            }
        }

        /**
         * Supplies the ServiceGenerator from getSettings(); the bet repository receives it through
         * settingsProvider.
         */
        private static final class SettingsProvider implements Provider<ServiceGenerator> {
            private final GameParams appDependencies;

            SettingsProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public ServiceGenerator get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getSettings());
            }
        }

        /**
         * Supplies GameInfo from getProfile(); it is stored in profileProvider and passed to the
         * bet repository.
         */
        private static final class InceptionProvider implements Provider<GameInfo> {
            private final GameParams appDependencies;

            InceptionProvider(GameParams appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public GameInfo get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getProfile());
            }
        }
    }
}
