package moreless.di;

import app.analytics.Analytics;
import app.balance.BalanceManager;
import games.presentation.BalanceBetChecker;
import games.presentation.BalanceBetCheckerFactory;
import betpresenter.BetPresenterCreator;
import telvalio.BonusResultProvider;
import com.melvorix.onexcore.utils.Logger;
import com.melvorix.onexuser.domain.managers.UserManager;
import connection.ConnectionObserver;
import currency.CurrencyInteractor;
import dagger.internal.Preconditions;
import coroutines.dispatchers.DispatcherProvider;
import gamedata.GameStateDataSource;
import gamedata.GamesDataSource;
import app.core.di.GameEvents;
import gamesanalytics.TorsaRiaAnalytics;
import gamesanalytics.TorsaRiaAnalyticsFactory;
import gamescore.BetPresenterFactoryImpl;
import gamescore.GameDependencies;
import gamescore.GamesCoreComponent;
import app.bet2.GameTypeInteractor;
import gamesinteractor.GameTypeInteractorFactory;
import app.bet2.GamesInteractor;
import gamesinteractor.GamesInteractorFactory;
import gamestate.GameStateRepository;
import gamestate.GameStateRepositoryFactory;
import dy.GameTypeRepository;
import dy.GameTypeRepositoryFactory;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import javax.inject.Provider;
import app.jalvinor.JalviNorContainerFragment;
import jalvinor.JalviNorContainerFragmentInjector;
import morelessinteractor.MoreLessInteractor;
import morelessinteractor.MoreLessInteractorFactory;
import morelessmapper.MoreLessResultMapper;
import morelessmapper.MoreLessResultMapperFactory;
import morelessmapper.MoreLessStateMapperFactory;
import app.di.core.MoreLessRepository;
import morelessrepository.MoreLessRepositoryFactory;
import app.network2.ServiceGenerator;
import org.melvorix.core.data.BonusEnabledTypeMapperFactory;
import org.melvorix.core.data.BonusTypeMapperFactory;
import org.melvorix.core.data.GameTypeDataSource;
import org.melvorix.core.data.LuckyWheelBonusMapper;
import org.melvorix.core.data.LuckyWheelBonusMapperFactory;
import org.melvorix.more_less.presentation.game.JalviNorFragment;
import org.melvorix.more_less.presentation.game.JalviNorFragmentInjector;
import org.melvorix.more_less.presentation.game.JalviNorPresenterCreator;
import org.melvorix.ui_common.utils.ErrorHandler;
import settings.AppSettingsManager;
import common.model.TestRepository;

/**
 * Builds the MoreLess game graph from GameDependencies and a MoreLessModule; instances come only
 * from factory().
 */
public final class DaggerMoreLessComponent {
    private DaggerMoreLessComponent() {}

    /**
     * The only way to get a component, since the constructor is private.
     */
    public static MoreLessComponent.Factory factory() {
        return new Factory();
    }

    /**
     * One instance per create() call. Providers are wired once in the constructor, and values from
     * GameDependencies are fetched again on each get() rather than held here.
     */
    private static final class MoreLessComponentImpl implements MoreLessComponent {
        private Provider<AppSettingsManager> appSettingsManagerProvider;
        private Provider<LuckyWheelBonusMapper> luckyWheelBonusMapperProvider;
        private Provider<MoreLessResultMapper> moreLessResultMapperProvider;
        private Provider<MoreLessRepository> moreLessRepositoryProvider;
        private Provider<MoreLessInteractor> moreLessInteractorProvider;
        private Provider<BalanceBetChecker> balanceBetCheckerProvider;
        private Provider<Logger> loggerProvider;
        private JalviNorPresenterCreator jalviNorPresenterCreator;
        private Provider<MoreLessComponent.JalviNorPresenterFactory> jalviNorPresenterFactoryProvider;
        private Provider<UserManager> tokenManagerProvider;
        private Provider<GamesDataSource> gamesDataSourceProvider;
        private Provider<GameStateDataSource> gameStateDataSourceProvider;
        private Provider<CurrencyInteractor> currencyInteractorProvider;
        private Provider<BalanceManager> balanceManagerProvider;
        private Provider<GameStateRepository> gameStateRepositoryProvider;
        private Provider<GamesInteractor> gamesInteractorProvider;
        private Provider<GameTypeDataSource> gameTypeDataSourceProvider;
        private Provider<GameTypeRepository> gameTypeRepositoryProvider;
        private Provider<GameTypeInteractor> gameTypeInteractorProvider;
        private Provider<BonusResultProvider> bonusResultProviderProvider;
        private Provider<Analytics> analyticsProvider;
        private Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider;
        private Provider<ConnectionObserver> connectionObserverProvider;
        private Provider<DispatcherProvider> dispatcherProviderProvider;
        private Provider<GameEvents> gameEventsProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<Boolean> bonusAllowedProvider;
        private Provider<ErrorHandler> errorHandlerProvider;
        private Provider<TestRepository> testRepositoryProvider;
        private Provider<Boolean> demoModeProvider;
        private BetPresenterCreator betPresenterCreator;
        private Provider<GamesCoreComponent.BetPresenterFactory> betPresenterFactoryProvider;
        private Provider<ServiceGenerator> serviceGeneratorProvider;
        private final MoreLessComponentImpl moreLessComponentImpl = this;
        /**
         * Kept for injection, where appScreensProvider is read directly rather than through a
         * provider.
         */
        private final GameDependencies gameDependencies;

        private MoreLessComponentImpl(MoreLessModule moreLessModule, GameDependencies gameDependencies) {
            this.gameDependencies = gameDependencies;
            initialize(moreLessModule, gameDependencies);
        }

        /**
         * Order matters: each factory stores the provider references it is given, so every
         * provider must be assigned before it is passed on. Moving gameStateRepositoryProvider
         * below gamesInteractorProvider, for example, would hand null to GamesInteractorFactory.
         */
        private void initialize(MoreLessModule moreLessModule, GameDependencies gameDependencies) {
            tokenManagerProvider = new TokenManagerProvider(gameDependencies);
            gamesDataSourceProvider = new GamesDataSourceProvider(gameDependencies);
            gameStateDataSourceProvider = new GameStateDataSourceProvider(gameDependencies);
            currencyInteractorProvider = new CurrencyInteractorProvider(gameDependencies);
            balanceManagerProvider = new BalanceManagerProvider(gameDependencies);
            gameStateRepositoryProvider = GameStateRepositoryFactory.create(gameStateDataSourceProvider);
            // Shared by the bet presenter creator, the MoreLess interactor, the balance checker
            // and the game presenter creator, so it must stay above all four.
            gamesInteractorProvider = GamesInteractorFactory.create(tokenManagerProvider, gamesDataSourceProvider,
                    gameStateDataSourceProvider, currencyInteractorProvider, balanceManagerProvider,
                    gameStateRepositoryProvider);
            gameTypeDataSourceProvider = new GameTypeDataSourceProvider(gameDependencies);
            gameTypeRepositoryProvider = GameTypeRepositoryFactory.create(gameTypeDataSourceProvider);
            gameTypeInteractorProvider = GameTypeInteractorFactory.create(gameTypeRepositoryProvider);
            bonusResultProviderProvider = new BonusResultProviderProvider(gameDependencies);
            analyticsProvider = new AnalyticsProvider(gameDependencies);
            torsaRiaAnalyticsProvider = TorsaRiaAnalyticsFactory.create(analyticsProvider);
            connectionObserverProvider = new ConnectionObserverProvider(gameDependencies);
            dispatcherProviderProvider = new DispatcherProviderProvider(gameDependencies);
            gameEventsProvider = new GameEventsProvider(gameDependencies);
            // These three read their values from moreLessModule at get() time, not now.
            gameTypeProvider = MoreLessModuleGameTypeFactory.create(moreLessModule);
            bonusAllowedProvider = MoreLessModuleBonusAllowedFactory.create(moreLessModule);
            errorHandlerProvider = new ErrorHandlerProvider(gameDependencies);
            testRepositoryProvider = new TestRepositoryProvider(gameDependencies);
            demoModeProvider = MoreLessModuleDemoModeFactory.create(moreLessModule);
            // Created once and held as a plain field; the bet presenter factory below wraps this
            // single creator.
            betPresenterCreator = BetPresenterCreator.create(gamesInteractorProvider, gameTypeInteractorProvider,
                    bonusResultProviderProvider, torsaRiaAnalyticsProvider, connectionObserverProvider,
                    balanceManagerProvider, dispatcherProviderProvider, gameEventsProvider, gameTypeProvider,
                    bonusAllowedProvider, errorHandlerProvider, testRepositoryProvider, demoModeProvider);
            betPresenterFactoryProvider = BetPresenterFactoryImpl.create(betPresenterCreator);
            serviceGeneratorProvider = new ServiceGeneratorProvider(gameDependencies);
            appSettingsManagerProvider = new AppSettingsManagerProvider(gameDependencies);
            // These mappers need nothing from GameDependencies, only their own nested mapper
            // factories.
            luckyWheelBonusMapperProvider = LuckyWheelBonusMapperFactory.create(
                    BonusTypeMapperFactory.create(), BonusEnabledTypeMapperFactory.create());
            moreLessResultMapperProvider = MoreLessResultMapperFactory.create(
                    MoreLessStateMapperFactory.create(), luckyWheelBonusMapperProvider);
            // Needs serviceGeneratorProvider and appSettingsManagerProvider, both assigned just
            // above.
            moreLessRepositoryProvider = MoreLessRepositoryFactory.create(serviceGeneratorProvider,
                    appSettingsManagerProvider, moreLessResultMapperProvider);
            moreLessInteractorProvider = MoreLessInteractorFactory.create(gamesInteractorProvider,
                    tokenManagerProvider, moreLessRepositoryProvider);
            balanceBetCheckerProvider = BalanceBetCheckerFactory.create(gamesInteractorProvider, balanceManagerProvider);
            loggerProvider = new LoggerProvider(gameDependencies);
            // errorHandlerProvider is reused from the bet presenter wiring; only loggerProvider is
            // new here.
            jalviNorPresenterCreator = JalviNorPresenterCreator.create(gamesInteractorProvider,
                    moreLessInteractorProvider, balanceBetCheckerProvider, loggerProvider, errorHandlerProvider);
            jalviNorPresenterFactoryProvider = JalviNorPresenterFactoryImpl.create(jalviNorPresenterCreator);
        }

        /**
         * appScreensProvider is taken straight from gameDependencies on each injection; a null
         * there throws NullPointerException during injection.
         */
        private JalviNorContainerFragment injectJalviNorContainerFragment(JalviNorContainerFragment fragment) {
            JalviNorContainerFragmentInjector.injectBetPresenterFactory(fragment, betPresenterFactoryProvider.get());
            JalviNorContainerFragmentInjector.injectAppScreensProvider(fragment,
                    Preconditions.checkNotNullFromComponent(gameDependencies.appScreensProvider()));
            return fragment;
        }

        /**
         * The game fragment gets only the presenter factory; the presenter itself is made later
         * through its create(router).
         */
        private JalviNorFragment injectJalviNorFragment(JalviNorFragment fragment) {
            JalviNorFragmentInjector.injectPresenterFactory(fragment, jalviNorPresenterFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(JalviNorContainerFragment fragment) {
            injectJalviNorContainerFragment(fragment);
        }

        @Override
        public void inject(JalviNorFragment fragment) {
            injectJalviNorFragment(fragment);
        }

        /**
         * Each provider below wraps one GameDependencies accessor. It calls that accessor on every
         * get(), holds no instance, and throws NullPointerException if it returns null, so a
         * missing dependency fails at first use rather than at component creation.
         */
        private static final class LoggerProvider implements Provider<Logger> {
            private final GameDependencies gameDependencies;

            LoggerProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public Logger get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.logger());
            }
        }

        /**
         * Used only by the MoreLess repository.
         */
        private static final class AppSettingsManagerProvider implements Provider<AppSettingsManager> {
            private final GameDependencies gameDependencies;

            AppSettingsManagerProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public AppSettingsManager get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.appSettingsManager());
            }
        }

        private static final class ServiceGeneratorProvider implements Provider<ServiceGenerator> {
            private final GameDependencies gameDependencies;

            ServiceGeneratorProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public ServiceGenerator get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.serviceGenerator());
            }
        }

        private static final class TestRepositoryProvider implements Provider<TestRepository> {
            private final GameDependencies gameDependencies;

            TestRepositoryProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public TestRepository get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.testRepository());
            }
        }

        private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
            private final GameDependencies gameDependencies;

            ErrorHandlerProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public ErrorHandler get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.errorHandler());
            }
        }

        private static final class GameEventsProvider implements Provider<GameEvents> {
            private final GameDependencies gameDependencies;

            GameEventsProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public GameEvents get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.gameEvents());
            }
        }

        private static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
            private final GameDependencies gameDependencies;

            DispatcherProviderProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.dispatcherProvider());
            }
        }

        private static final class ConnectionObserverProvider implements Provider<ConnectionObserver> {
            private final GameDependencies gameDependencies;

            ConnectionObserverProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public ConnectionObserver get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.connectionObserver());
            }
        }

        /**
         * Consumed only through TorsaRiaAnalyticsFactory, never injected directly.
         */
        private static final class AnalyticsProvider implements Provider<Analytics> {
            private final GameDependencies gameDependencies;

            AnalyticsProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.analytics());
            }
        }

        private static final class BonusResultProviderProvider implements Provider<BonusResultProvider> {
            private final GameDependencies gameDependencies;

            BonusResultProviderProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public BonusResultProvider get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.bonusResultProvider());
            }
        }

        /**
         * Reached only through the game type repository and interactor.
         */
        private static final class GameTypeDataSourceProvider implements Provider<GameTypeDataSource> {
            private final GameDependencies gameDependencies;

            GameTypeDataSourceProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public GameTypeDataSource get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.gameTypeDataSource());
            }
        }

        /**
         * Used by the games interactor, the bet presenter creator and the balance checker.
         */
        private static final class BalanceManagerProvider implements Provider<BalanceManager> {
            private final GameDependencies gameDependencies;

            BalanceManagerProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public BalanceManager get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.balanceManager());
            }
        }

        private static final class CurrencyInteractorProvider implements Provider<CurrencyInteractor> {
            private final GameDependencies gameDependencies;

            CurrencyInteractorProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public CurrencyInteractor get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.currencyInteractor());
            }
        }

        /**
         * Feeds both GameStateRepositoryFactory and GamesInteractorFactory directly.
         */
        private static final class GameStateDataSourceProvider implements Provider<GameStateDataSource> {
            private final GameDependencies gameDependencies;

            GameStateDataSourceProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public GameStateDataSource get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.gameStateDataSource());
            }
        }

        private static final class GamesDataSourceProvider implements Provider<GamesDataSource> {
            private final GameDependencies gameDependencies;

            GamesDataSourceProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public GamesDataSource get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.gamesDataSource());
            }
        }

        /**
         * Used by both the games interactor and the MoreLess interactor.
         */
        private static final class TokenManagerProvider implements Provider<UserManager> {
            private final GameDependencies gameDependencies;

            TokenManagerProvider(GameDependencies gameDependencies) {
                this.gameDependencies = gameDependencies;
            }

            @Override
            public UserManager get() {
                return Preconditions.checkNotNullFromComponent(gameDependencies.tokenManager());
            }
        }
    }

    /**
     * Rejects a null argument with NullPointerException before anything is built.
     */
    private static final class Factory implements MoreLessComponent.Factory {
        @Override
        public MoreLessComponent create(GameDependencies gameDependencies, MoreLessModule moreLessModule) {
            Preconditions.checkNotNull(gameDependencies);
            Preconditions.checkNotNull(moreLessModule);
            // The constructor takes the module first, the reverse of create()'s argument order.
            return new MoreLessComponentImpl(moreLessModule, gameDependencies);
        }
    }
}
