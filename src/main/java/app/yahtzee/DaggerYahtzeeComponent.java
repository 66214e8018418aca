/*
 * Assembles the Yahtzee feature's object graph from a GameParams and a YahtzeeState and injects it
 * into two fragment types. factory().create null-checks both inputs and builds the component,
 * whose constructor runs initialize once to wire the providers. External dependencies are read
 * lazily from GameParams through small adapter providers, and factory classes compose feature
 * objects from them. Injection then pulls a view model factory for YahtzeeFragment and a view
 * contract for YahtzeeGameFragment from the wired providers.
 */
package app.yahtzee;

import com.melvorix.onexuser.domain.managers.UserManager;

import app.core.di.GameParams;

import app.bet2.ModelFactory;
import app.bet2.PresenterFactory;

import app.balance.BalanceManager;


import app.di.misc.EmptyStateFactory;

import app.di.user.UserDataProviderFactory;

import app.ixtebex.actions.SortedGameTypesProviderFactory;

import app.yahtzee2.SingletonFactory;
import app.yahtzee2.SingletonProvider;

import app.yahtzee.ui.YahtzeeFragmentInjector;
import app.yahtzee.ui.YahtzeeFragment;

import yahtzee.mapper.CombinationMapperFactory;
import app.yahtzee.mapper.GameMapperFactory;

import dagger.internal.Preconditions;

import game.holder.TorsaRiaHolderViewModelFactory;

import javax.inject.Provider;

import org.melvorix.yahtzee.presentation.game.YahtzeeCoeffsDataViewModelFactory;
import org.melvorix.yahtzee.presentation.game.YahtzeeGameFragment;
import org.melvorix.yahtzee.presentation.game.YahtzeeGameFragmentInjector;
import org.melvorix.yahtzee.presentation.game.YahtzeeGameViewModelFactory;

public final class DaggerYahtzeeComponent {
    /**
     * Private constructor; the class serves only as an entry point through factory().
     */
    private DaggerYahtzeeComponent() {
    }

    /**
     * Returns a new stateless Factory on each call. Every create call then yields an independent
     * component with its own provider fields.
     */
    public static YahtzeeRenderer.Factory factory() {
        return new Factory();
    }

    /**
     * Holds no state; it only validates its arguments and constructs the component.
     */
    private static final class Factory implements YahtzeeRenderer.Factory {
        @Override
        public YahtzeeRenderer create(
                GameParams gameParams,
                YahtzeeState yahtzeeState) {
            // Null inputs are rejected here with NullPointerException before any provider captures
            // them, so later get calls never dereference a null GameParams or YahtzeeState.
            Preconditions.checkNotNull(gameParams);
            Preconditions.checkNotNull(yahtzeeState);
            // The constructor takes the state first and the params second, the reverse of this
            // method's parameter order.
            return new YahtzeeComponentImpl(yahtzeeState, gameParams);
        }
    }

    /**
     * Each instance builds its own set of provider fields in initialize.
     */
    private static final class YahtzeeComponentImpl implements YahtzeeRenderer {
        private final YahtzeeComponentImpl yahtzeeComponentImpl;

        /**
         * Kept as a field because injectGameFragment reads the image loader straight from it at
         * injection time rather than through a provider.
         */
        private final GameParams gameParams;

        private Provider<UserManager> userManagerProvider;

        private Provider<gameplay.GameState> gameStateProvider;

        private Provider<gameplay.GameStateReader> gameStateReaderProvider;

        private Provider<currency.CurrencyInteractor> currencyInteractorProvider;

        private Provider<BalanceManager> balanceManagerProvider;

        private Provider<app.ixtebex.actions.SortedGameTypesProvider> sortedGameTypesProvider;

        private Provider<app.bet2.GamesInteractor> gamesInteractorProvider;

        private Provider<org.melvorix.core.data.GameTypeDataSource> gameTypeDataSourceProvider;

        private Provider<dy.GameTypeRepository> gameTypeRepositoryProvider;

        private Provider<app.bet2.GameTypeInteractor> gameTypeInteractorProvider;

        private Provider<telvalio.BonusResultProvider> bonusResultProvider;

        private Provider<app.analytics.Analytics> analyticsProvider;

        private Provider<connection.ConnectionObserver> connectionObserverProvider;

        private Provider<coroutines.dispatchers.DispatcherProvider> dispatcherProvider;

        private Provider<app.payment.router.PaymentRouter> paymentRouterProvider;

        private Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> gameTypeProvider;

        private Provider<Boolean> enabledProvider;

        private Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider;

        private Provider<common.model.TestRepository> testRepositoryProvider;

        private Provider<Boolean> startedProvider;

        private Provider<app.core.di.GameEvents.GameEventListener> gameEventListenerProvider;

        private Provider<app.network2.ServiceGenerator> serviceGeneratorProvider;

        private Provider<common.model.GameInfo> prefsProvider;

        private Provider<app.di.misc.YahtzeeRepository> yahtzeeRepositoryProvider;

        private Provider<app.yahtzee.domain.GameRepository> gameRepositoryProvider;

        private Provider<app.di.user.YahtzeeGameInteractor> yahtzeeGameInteractorProvider;

        private Provider<org.melvorix.ui_common.router.RouterApi> routerApiProvider;

        private Provider<games.presentation.BalanceBetChecker> balanceBetCheckerProvider;

        /**
         * A plain factory rather than a Provider: it is invoked with a router to produce a view
         * model. It is held so initialize can wrap it in yahtzeeViewContractProvider.
         */
        private YahtzeeGameViewModelFactory yahtzeeGameViewModelFactory;

        private Provider<YahtzeeRenderer.YahtzeeViewContract> yahtzeeViewContractProvider;

        /**
         * Likewise a router-taking factory, which BrilaRelFactory wraps into brilaRelProvider.
         */
        private YahtzeeCoeffsDataViewModelFactory yahtzeeCoeffsDataViewModelFactory;

        private Provider<Object> brilaRelProvider;

        private YahtzeeComponentImpl(YahtzeeState yahtzeeState,
                GameParams gameParams) {

            this.yahtzeeComponentImpl = this;
            this.gameParams = gameParams;
            // initialize runs last in the constructor, so every provider field is assigned before
            // the component is returned.
            initialize(yahtzeeState, gameParams);

        }

        // Wires the providers for the game screen and its view models.
        private void initialize(final YahtzeeState yahtzeeState,
                final GameParams gameParams) {
            // Order matters throughout: each create call receives the field's current value, so a
            // provider must be assigned before any line that passes it on. Moving a dependent line
            // above its inputs would hand it null. The GameParams adapters come first for that
            // reason.
            this.userManagerProvider = new GetUserManagerProvider(gameParams);

            this.gameStateProvider = new GetGameStateProvider(gameParams);

            this.gameStateReaderProvider = new GetGameStateReaderProvider(gameParams);

            this.currencyInteractorProvider = new GetCurrencyInteractorProvider(gameParams);

            this.balanceManagerProvider = new GetBalanceManagerProvider(gameParams);

            this.sortedGameTypesProvider = SortedGameTypesProviderFactory.create(gameStateReaderProvider);

            // Combines five GameParams-backed providers with sortedGameTypesProvider. This single
            // gamesInteractorProvider later feeds gameEventListenerProvider,
            // balanceBetCheckerProvider and the game view model factory.
            this.gamesInteractorProvider = PresenterFactory.create(userManagerProvider, gameStateProvider, gameStateReaderProvider, currencyInteractorProvider, balanceManagerProvider, sortedGameTypesProvider);

            this.gameTypeDataSourceProvider = new GetGameTypeDataSourceProvider(gameParams);

            // A chain of three: the data source from GameParams feeds this repository, which in
            // turn feeds the GameTypeInteractor built on the next step.
            this.gameTypeRepositoryProvider = dy.GameTypeRepositoryFactory.create(gameTypeDataSourceProvider);

            this.gameTypeInteractorProvider = ModelFactory.create(gameTypeRepositoryProvider);

            this.bonusResultProvider = new GetBonusResultProvider(gameParams);

            this.analyticsProvider = new GetAnalyticsProvider(gameParams);

            this.connectionObserverProvider = new GetConnectionObserverProvider(gameParams);

            this.dispatcherProvider = new GetDispatcherProviderProvider(gameParams);

            this.paymentRouterProvider = new GetPaymentRouterProvider(gameParams);

            // Re-reads yahtzeeState.getGameType on every get and fails on null. By contrast, the
            // gameEventListenerProvider line receives getGameType's value once, at initialize
            // time.
            this.gameTypeProvider = GameStateProvider.create(yahtzeeState);

            // enabledProvider and startedProvider share the Boolean type and read isEnabled and
            // isStarted live from the same YahtzeeState on each get.
            this.enabledProvider = BooleanProvider.create(yahtzeeState);

            this.errorHandlerProvider = new GetErrorHandlerProvider(gameParams);

            this.testRepositoryProvider = new GetTestRepositoryProvider(gameParams);

            this.startedProvider = FlagProvider.create(yahtzeeState);

            // The holder screen's view model takes only the screen's router.
            this.gameEventListenerProvider = TorsaRiaHolderViewModelFactory.create(gamesInteractorProvider, yahtzeeState.getGameType());

            this.serviceGeneratorProvider = new GetServiceGeneratorProvider(gameParams);

            this.prefsProvider = new GetPrefsProvider(gameParams);

            // Needs serviceGeneratorProvider and prefsProvider, which are set on the two preceding
            // lines.
            this.yahtzeeRepositoryProvider = app.di.misc.MessageRepositoryFactory.create(serviceGeneratorProvider, prefsProvider);

            // Only the first argument is component-specific; the other four come from static
            // accessors that take no inputs.
            this.gameRepositoryProvider = app.yahtzee.domain.GameRepositoryFactory.create(yahtzeeRepositoryProvider, EmptyStateFactory.getInstance(), SingletonProvider.create(), SingletonFactory.create(), GameMapperFactory.create());

            // The same provider object is passed to both the game view model factory and the
            // coefficients view model factory.
            this.yahtzeeGameInteractorProvider = UserDataProviderFactory.create(gameRepositoryProvider, gameStateProvider, userManagerProvider, CombinationMapperFactory.create());

            this.routerApiProvider = new GetRouterProvider(gameParams);

            // Reuses gamesInteractorProvider and balanceManagerProvider, the latter also an input
            // of gamesInteractorProvider.
            this.balanceBetCheckerProvider = games.presentation.BalanceBetCheckerFactory.create(gamesInteractorProvider, balanceManagerProvider);

            // All five inputs are assigned above. The factory is kept unwrapped so it can take a
            // router whenever a view model is requested.
            this.yahtzeeGameViewModelFactory = org.melvorix.yahtzee.presentation.game.YahtzeeGameViewModelFactory.create(gamesInteractorProvider, yahtzeeGameInteractorProvider, routerApiProvider, balanceBetCheckerProvider, errorHandlerProvider);

            // InstanceFactory makes every get return the one GameDelegateFactory built here, so
            // repeated injections hand fragments the same adapter.
            this.yahtzeeViewContractProvider = GameDelegateFactory.create(yahtzeeGameViewModelFactory);

            this.yahtzeeCoeffsDataViewModelFactory = YahtzeeCoeffsDataViewModelFactory.create(yahtzeeGameInteractorProvider, errorHandlerProvider);

            // Same pattern for the coefficients view model: one BrilaRelFactory instance, returned
            // by every get of brilaRelProvider.
            this.brilaRelProvider = BrilaRelFactory.create(yahtzeeCoeffsDataViewModelFactory);
        }

        /**
         * Injects a YahtzeeFragment through injectGameFragment and discards the returned instance.
         */
        @Override
        public void setState(
                YahtzeeFragment yahtzeeFragment) {
            injectGameFragment(yahtzeeFragment);
        }

        /**
         * Injects a YahtzeeGameFragment through injectYahtzeeFragment; the returned instance is
         * ignored.
         */
        @Override
        public void setEffect(
                YahtzeeGameFragment yahtzeeGameFragment) {
            injectYahtzeeFragment(yahtzeeGameFragment);
        }

        private YahtzeeFragment injectGameFragment(
                YahtzeeFragment instance) {
            // Calls gameEventListenerProvider.get each time a fragment is injected, so each
            // injection receives whatever that provider yields at that moment.
            YahtzeeFragmentInjector.injectViewModelFactory(instance, gameEventListenerProvider.get());
            // Throws NullPointerException when GameParams has no image loader. This happens at
            // injection time, not when the component is created.
            YahtzeeFragmentInjector.injectGamesImageManager(instance, Preconditions.checkNotNullFromComponent(gameParams.getImageLoader()));
            return instance;
        }

        private YahtzeeGameFragment injectYahtzeeFragment(
                YahtzeeGameFragment instance) {
            // Hands the fragment the shared adapter. The view model itself is built only when
            // createViewModel is called with a router.
            YahtzeeGameFragmentInjector.injectViewModelFactory(instance, yahtzeeViewContractProvider.get());
            return instance;
        }

        /**
         * Each Get...Provider below wraps one GameParams getter and calls it on every get, with no
         * caching. A null result throws NullPointerException at that call, not when the component
         * is built. This one supplies the UserManager used by gamesInteractorProvider and
         * yahtzeeGameInteractorProvider.
         */
        private static final class GetUserManagerProvider implements Provider<com.melvorix.onexuser.domain.managers.UserManager> {
            private final GameParams gameParams;

            GetUserManagerProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public com.melvorix.onexuser.domain.managers.UserManager get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getUserManager());
            }
        }

        /**
         * Consumed by yahtzeeRepositoryProvider together with GetPrefsProvider.
         */
        private static final class GetServiceGeneratorProvider implements Provider<app.network2.ServiceGenerator> {
            private final GameParams gameParams;

            GetServiceGeneratorProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public app.network2.ServiceGenerator get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getServiceGenerator());
            }
        }

        /**
         * Returns the GameInfo from getPrefs, which is the second input of
         * yahtzeeRepositoryProvider.
         */
        private static final class GetPrefsProvider implements Provider<common.model.GameInfo> {
            private final GameParams gameParams;

            GetPrefsProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public common.model.GameInfo get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getPrefs());
            }
        }

        /**
         * Supplies the RouterApi consumed by the game view model factory.
         */
        private static final class GetRouterProvider implements Provider<org.melvorix.ui_common.router.RouterApi> {
            private final GameParams gameParams;

            GetRouterProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public org.melvorix.ui_common.router.RouterApi get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getRouter());
            }
        }

        /**
         * Wraps getPaymentRouter with the same per-call null check.
         */
        private static final class GetPaymentRouterProvider implements Provider<app.payment.router.PaymentRouter> {
            private final GameParams gameParams;

            GetPaymentRouterProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public app.payment.router.PaymentRouter get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getPaymentRouter());
            }
        }

        /**
         * The ErrorHandler from here reaches both view model factories.
         */
        private static final class GetErrorHandlerProvider implements Provider<org.melvorix.ui_common.utils.ErrorHandler> {
            private final GameParams gameParams;

            GetErrorHandlerProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public org.melvorix.ui_common.utils.ErrorHandler get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getErrorHandler());
            }
        }

        /**
         * Wraps getDispatcherProvider with the same per-call null check.
         */
        private static final class GetDispatcherProviderProvider implements Provider<coroutines.dispatchers.DispatcherProvider> {
            private final GameParams gameParams;

            GetDispatcherProviderProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public coroutines.dispatchers.DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getDispatcherProvider());
            }
        }

        /**
         * Read by both sortedGameTypesProvider and gamesInteractorProvider.
         */
        private static final class GetGameStateReaderProvider implements Provider<gameplay.GameStateReader> {
            private final GameParams gameParams;

            GetGameStateReaderProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public gameplay.GameStateReader get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getGameStateReader());
            }
        }

        /**
         * Shared by gamesInteractorProvider and yahtzeeGameInteractorProvider.
         */
        private static final class GetGameStateProvider implements Provider<gameplay.GameState> {
            private final GameParams gameParams;

            GetGameStateProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public gameplay.GameState get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getGameState());
            }
        }

        /**
         * Used by gamesInteractorProvider and by the balance bet checker.
         */
        private static final class GetBalanceManagerProvider implements Provider<BalanceManager> {
            private final GameParams gameParams;

            GetBalanceManagerProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public BalanceManager get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getBalanceManager());
            }
        }

        /**
         * Feeds only gamesInteractorProvider.
         */
        private static final class GetCurrencyInteractorProvider implements Provider<currency.CurrencyInteractor> {
            private final GameParams gameParams;

            GetCurrencyInteractorProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public currency.CurrencyInteractor get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getCurrencyInteractor());
            }
        }

        /**
         * Wraps getConnectionObserver under the same null rule.
         */
        private static final class GetConnectionObserverProvider implements Provider<connection.ConnectionObserver> {
            private final GameParams gameParams;

            GetConnectionObserverProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public connection.ConnectionObserver get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getConnectionObserver());
            }
        }

        /**
         * The start of the game-type chain, feeding the repository and then the
         * GameTypeInteractor.
         */
        private static final class GetGameTypeDataSourceProvider implements Provider<org.melvorix.core.data.GameTypeDataSource> {
            private final GameParams gameParams;

            GetGameTypeDataSourceProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public org.melvorix.core.data.GameTypeDataSource get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getGameTypeDataSource());
            }
        }

        /**
         * Wraps getTestRepository under the same null rule.
         */
        private static final class GetTestRepositoryProvider implements Provider<common.model.TestRepository> {
            private final GameParams gameParams;

            GetTestRepositoryProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public common.model.TestRepository get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getTestRepository());
            }
        }

        /**
         * The getter is getBonusResult, exposed as a telvalio.BonusResultProvider.
         */
        private static final class GetBonusResultProvider implements Provider<telvalio.BonusResultProvider> {
            private final GameParams gameParams;

            GetBonusResultProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public telvalio.BonusResultProvider get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getBonusResult());
            }
        }

        /**
         * Wraps getAnalytics under the same per-call null check.
         */
        private static final class GetAnalyticsProvider implements Provider<app.analytics.Analytics> {
            private final GameParams gameParams;

            GetAnalyticsProvider(GameParams gameParams) {
                this.gameParams = gameParams;
            }

            @Override
            public app.analytics.Analytics get() {
                return Preconditions.checkNotNullFromComponent(gameParams.getAnalytics());
            }
        }
    }
}
