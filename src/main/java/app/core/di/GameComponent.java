package app.core.di;

import org.melvorix.core.presentation.GameRulesActivity;
import org.melvorix.core.presentation.bonuses.SymeMexBonusesFragment;
import org.melvorix.ui_common.moxy.activities.IntellijActivity;

/**
 * Wires the game screens from a single GameParams. Each inject method below fills one screen's
 * fields, and the two builder methods create per-game-type child components.
 */
public final class GameComponent {
    private GameComponent() {
    }

    /**
     * Each call returns a new ComponentFactory. It has no fields, so all instances behave the
     * same.
     */
    public static GameEvents.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements GameEvents.Factory {
        @Override
        public GameEvents create(
                final GameParams params,
                final GamesComponentImpl dependencies
        ) {
            dagger.internal.Preconditions.checkNotNull(params);
            dagger.internal.Preconditions.checkNotNull(dependencies);

            // The component is built from params alone, and every later lookup goes back to it.
            return new GameComponentImpl(params);
        }
    }

    /**
     * Holds one field per dependency or factory. The child components read these fields directly,
     * so renaming or retyping one also touches BonusesSubcomponentImpl and
     * DalvoToSubcomponentImpl.
     */
    private static final class GameComponentImpl implements GameEvents {
        private javax.inject.Provider<analytics.GamesAnalytics> analyticsProvider;
        private taldeno.TaldeNoPresenter_Factory taldeNoFactory;
        private javax.inject.Provider<GameEvents.TaldeNoAssistedFactory> taldeNoProvider;
        private javax.inject.Provider<app.games.toggle.GamesEnabledQuery> gamesEnabledQueryProvider;
        private javax.inject.Provider<app.games.toggle.GamesEnabledSetter> gamesEnabledSetterProvider;
        private javax.inject.Provider<toggle.GamesToggle> gamesToggleProvider;
        private javax.inject.Provider<connection.GetConnectionStatus> getConnectionStatusProvider;
        private options.OptionsPresenter_Factory optionsFactory;
        private javax.inject.Provider<GameEvents.OptionsAssistedFactory> optionsPresenterProvider;
        private org.melvorix.core.presentation.bet_settings.BetSettingsPresenter_Factory betSettingsFactory;
        private javax.inject.Provider<GameEvents.BetSettingsAssistedFactory> betSettingsPresenterProvider;
        private org.melvorix.core.presentation.bonuses.GameBonusesDialogPresenter_Factory bonusesFactory;
        private javax.inject.Provider<GameEvents.GameBonusesDialogAssistedFactory> bonusesPresenterProvider;
        private betmenu.BetMenuPresenter_Factory betMenuFactory;
        private javax.inject.Provider<GameEvents.BetMenuAssistedFactory> betMenuPresenterProvider;
        private jackpot.JackpotPresenter_Factory jackpotFactory;
        private javax.inject.Provider<GameEvents.JackpotAssistedFactory> jackpotPresenterProvider;
        private javax.inject.Provider<com.melvorix.onexuser.domain.user.UserInteractor> userInteractorProvider;
        private javax.inject.Provider<app.bet2.GamesRepository> gamesRepositoryProvider;
        private javax.inject.Provider<app.bet2.StringFormatter> stringFormatterProvider;
        private javax.inject.Provider<games.AvailabilityChecker> availabilityProvider;
        private javax.inject.Provider<com.melvorix.onexuser.domain.managers.TokenManager> tokenManagerProvider;
        private javax.inject.Provider<gameplay.GameState> gameStateProvider;
        private javax.inject.Provider<gameplay.GameStateReader> gameStateReaderProvider;
        private javax.inject.Provider<currency.CurrencyInteractor> currencyInteractorProvider;
        private javax.inject.Provider<app.balance.BalanceManager> balanceManagerProvider;
        private javax.inject.Provider<gametypes.SortedGameTypes> sortedGameTypesProvider;
        private javax.inject.Provider<app.bet2.GamesInteractor> gamesInteractorProvider;
        private javax.inject.Provider<org.melvorix.ui_common.router.RouterApi> routerApiProvider;
        private javax.inject.Provider<org.melvorix.ui_common.utils.ErrorHandler> errorHandlerProvider;
        private balanceview.BalanceViewModel_Factory balancePresenterFactory;
        private javax.inject.Provider<Object> balanceViewModelFactoryProvider;
        private javax.inject.Provider<activebalance.ActiveBalanceReader> activeBalanceUpdaterFactory;
        private javax.inject.Provider<app.roulette.domain.ActiveBalanceUpdater> activeBalanceUpdaterProvider;
        private javax.inject.Provider<app.balance.BalanceInteractor> balanceInteractorProvider;
        private javax.inject.Provider<coroutines.CoroutineDispatchers> dispatcherProvider;
        private javax.inject.Provider<app.payment.router.LockedPaymentRouter> lockedPaymentRouterProvider;
        private org.melvorix.core.presentation.balance.BalancePresenter_Factory balanceComponentFactory;
        private javax.inject.Provider<GameEvents.BalanceAssistedFactory> balancePresenterProvider;
        private javax.inject.Provider<app.payment.router.PaymentRouter> paymentRouterProvider;
        private endgame.EndGamePresenter_Factory endGameFactory;
        private javax.inject.Provider<GameEvents.EndGameAssistedFactory> endGamePresenterProvider;
        private bet.BetPresenter_Factory betFactory;
        private javax.inject.Provider<GameEvents.BetAssistedFactory> betPresenterProvider;
        private javax.inject.Provider<tracking.AnalyticsTracker> analyticsHolderProvider;
        /**
         * This self-reference is handed to the child builders so they can read this component's
         * fields.
         */
        private final GameComponentImpl gameComponentImpl = this;
        private final GameParams gameParams;

        private GameComponentImpl(final GameParams params) {
            // Must be assigned before anything else, because the inject methods read gameParams
            // directly rather than through a provider field.
            gameParams = params;
            initialize(params);
        }

        // Builds the provider graph from the parameters handed to the component.
        private void initialize(final GameParams params) {
            // Order matters here. Each create call receives the current field values, and an
            // unassigned field is still null. Moving a line above the line that assigns one of its
            // inputs would pass that input as null.
            tokenManagerProvider = new TokenManagerProvider(params);
            gameStateProvider = new GameStateProvider(params);
            gameStateReaderProvider = new GameStateReaderProvider(params);
            currencyInteractorProvider = new CurrencyInteractorProvider(params);
            balanceManagerProvider = new BalanceManagerProvider(params);
            // Takes gameStateReaderProvider, so it must come after that field is assigned.
            sortedGameTypesProvider = gametypes.SortedGameTypes_Factory.create(gameStateReaderProvider);
            // Nearly every presenter factory below takes gamesInteractorProvider, so it is built
            // as soon as its six inputs exist.
            gamesInteractorProvider = games.GamesInteractor_Factory.create(
                    tokenManagerProvider,
                    gameStateProvider,
                    gameStateReaderProvider,
                    currencyInteractorProvider,
                    balanceManagerProvider,
                    sortedGameTypesProvider
            );
            routerApiProvider = new RouterApiProvider(params);
            errorHandlerProvider = new ErrorHandlerProvider(params);
            // The assignment inside the argument leaves balancePresenterFactory set as well as the
            // wrapped result.
            balanceViewModelFactoryProvider = BalanceViewModelFactory.createFactoryProvider(
                    balancePresenterFactory = balanceview.BalanceViewModel_Factory.create(
                            gamesInteractorProvider,
                            routerApiProvider,
                            errorHandlerProvider
                    )
            );
            // The updater on the next line takes this reader factory as well as the game state, so
            // this line must stay first.
            activeBalanceUpdaterFactory = activebalance.ActiveBalanceReader_Factory.create(gameStateProvider);
            activeBalanceUpdaterProvider = activebalance.ActiveBalanceUpdater_Factory.create(gameStateProvider, activeBalanceUpdaterFactory);
            balanceInteractorProvider = new BalanceInteractorProvider(params);
            dispatcherProvider = new DispatcherProvider(params);
            lockedPaymentRouterProvider = new LockedPaymentRouterProvider(params);
            // Takes seven inputs, including the three param-backed providers assigned just above.
            // All of them must be set before this line.
            balanceComponentFactory = org.melvorix.core.presentation.balance.BalancePresenter_Factory.create(
                    activeBalanceUpdaterProvider,
                    gamesInteractorProvider,
                    balanceManagerProvider,
                    balanceInteractorProvider,
                    dispatcherProvider,
                    lockedPaymentRouterProvider,
                    errorHandlerProvider
            );
            balancePresenterProvider = BalancePresenterFactory.createFactoryProvider(balanceComponentFactory);
            paymentRouterProvider = new PaymentRouterProvider(params);
            endGameFactory = endgame.EndGamePresenter_Factory.create(
                    gamesInteractorProvider,
                    paymentRouterProvider,
                    balanceManagerProvider,
                    errorHandlerProvider
            );
            // The wrapper's create passes the caller's router through to the end-game presenter
            // factory.
            endGamePresenterProvider = ShopBonusPresenterFactory.createFactoryProvider(endGameFactory);
            betFactory = bet.BetPresenter_Factory.create(
                    gamesInteractorProvider,
                    errorHandlerProvider,
                    balanceManagerProvider
            );
            // The wrapper's create passes the caller's router through to the bet presenter
            // factory.
            betPresenterProvider = GameRulesPresenterFactory.createFactoryProvider(betFactory);
            // analyticsProvider is built from this holder. The instant-bet, options and
            // bet-settings factories all take it, so both lines must stay above them.
            analyticsHolderProvider = new AnalyticsProvider(params);
            analyticsProvider = analytics.GamesAnalytics_Factory.create(analyticsHolderProvider);
            taldeNoFactory = taldeno.TaldeNoPresenter_Factory.create(
                    gamesInteractorProvider,
                    analyticsProvider,
                    errorHandlerProvider
            );
            taldeNoProvider = PromoPresenterFactory.createFactoryProvider(taldeNoFactory);
            // These four are all built from the same gameStateProvider and feed the options
            // factory. The bet menu factory also takes gamesEnabledQueryProvider.
            gamesEnabledQueryProvider = toggle.GamesEnabledQuery_Factory.create(gameStateProvider);
            gamesEnabledSetterProvider = toggle.GamesEnabledSetter_Factory.create(gameStateProvider);
            gamesToggleProvider = toggle.GamesToggle_Factory.create(gameStateProvider);
            getConnectionStatusProvider = connection.GetConnectionStatus_Factory.create(gameStateProvider);
            optionsFactory = options.OptionsPresenter_Factory.create(
                    gamesInteractorProvider,
                    analyticsProvider,
                    gamesEnabledQueryProvider,
                    gamesEnabledSetterProvider,
                    gamesToggleProvider,
                    getConnectionStatusProvider,
                    errorHandlerProvider
            );
            // The wrapper's create passes the caller's router through to the options presenter
            // factory.
            optionsPresenterProvider = JackpotPresenterFactory.createFactoryProvider(optionsFactory);
            betSettingsFactory = org.melvorix.core.presentation.bet_settings.BetSettingsPresenter_Factory.create(
                    gamesInteractorProvider,
                    dispatcherProvider,
                    analyticsProvider,
                    errorHandlerProvider
            );
            betSettingsPresenterProvider = BetSettingsPresenterFactory.createFactoryProvider(betSettingsFactory);
            bonusesFactory = org.melvorix.core.presentation.bonuses.GameBonusesDialogPresenter_Factory.create(gamesInteractorProvider, errorHandlerProvider);
            bonusesPresenterProvider = BonusesProviderFactory.createFactoryProvider(bonusesFactory);
            betMenuFactory = betmenu.BetMenuPresenter_Factory.create(
                    gamesInteractorProvider,
                    gamesEnabledQueryProvider,
                    routerApiProvider,
                    errorHandlerProvider
            );
            betMenuPresenterProvider = DalvoVexPresenterFactory.createFactoryProvider(betMenuFactory);
            jackpotFactory = jackpot.JackpotPresenter_Factory.create(gamesInteractorProvider, errorHandlerProvider);
            jackpotPresenterProvider = JackpotFragmentPresenterFactory.createFactoryProvider(jackpotFactory);
            // These four are taken only by the shop child component. No factory in this method
            // needs them, so they can come last.
            userInteractorProvider = new UserInteractorProvider(params);
            gamesRepositoryProvider = new GamesRepositoryProvider(params);
            stringFormatterProvider = new StringFormatterProvider(params);
            availabilityProvider = new AvailabilityProvider(params);
        }

        private GameRulesActivity injectGameRulesActivityMembers(final GameRulesActivity activity) {
            // Reads routerApi from gameParams on every injection instead of using
            // routerApiProvider.
            rules.GameRulesActivity_MembersInjector.injectRouterApi(activity, dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.routerApi()));
            return activity;
        }

        private org.melvorix.core.presentation.bet_settings.BetSettingsDialog injectBetSettingsDialogMembers(final org.melvorix.core.presentation.bet_settings.BetSettingsDialog settings) {
            // Like the other injectors here, this calls get() on every injection, so each screen
            // receives whatever the field yields at that moment.
            org.melvorix.core.presentation.bet_settings.BetSettingsDialog_MembersInjector.injectPresenterFactory(settings, betSettingsPresenterProvider.get());
            return settings;
        }

        private org.melvorix.core.presentation.bonuses.GameBonusesDialog injectGameBonusesDialogMembers(final org.melvorix.core.presentation.bonuses.GameBonusesDialog bonuses) {
            org.melvorix.core.presentation.bonuses.GameBonusesDialog_MembersInjector.injectPresenterFactory(bonuses, bonusesPresenterProvider.get());
            return bonuses;
        }

        private jackpot.JackpotFragment injectJackpotFragmentMembers(final jackpot.JackpotFragment jackpot) {
            jackpot.JackpotFragment_MembersInjector.injectPresenterFactory(jackpot, jackpotPresenterProvider.get());
            return jackpot;
        }

        private org.melvorix.core.presentation.balance.BalanceFragment injectBalanceFragmentMembers(final org.melvorix.core.presentation.balance.BalanceFragment balance) {
            org.melvorix.core.presentation.balance.BalanceFragment_MembersInjector.injectPresenterFactory(balance, balancePresenterProvider.get());
            return balance;
        }

        private bet.BetFragment injectBetFragmentMembers(final bet.BetFragment betFragment) {
            bet.BetFragment_MembersInjector.injectPresenterFactory(betFragment, betPresenterProvider.get());
            return betFragment;
        }

        private betmenu.BetMenuFragment injectBetMenuFragmentMembers(final betmenu.BetMenuFragment betMenu) {
            betmenu.BetMenuFragment_MembersInjector.injectPresenterFactory(betMenu, betMenuPresenterProvider.get());
            return betMenu;
        }

        private endgame.EndGameFragment injectEndGameFragmentMembers(final endgame.EndGameFragment endGame) {
            endgame.EndGameFragment_MembersInjector.injectPresenterFactory(endGame, endGamePresenterProvider.get());
            return endGame;
        }

        private app.taldeno.TaldeNoFragment injectTaldeNoFragmentMembers(final app.taldeno.TaldeNoFragment taldeNo) {
            taldeno.TaldeNoFragment_MembersInjector.injectPresenterFactory(taldeNo, taldeNoProvider.get());
            return taldeNo;
        }

        private options.OptionsFragment injectOptionsFragmentMembers(final options.OptionsFragment optionsFragment) {
            options.OptionsFragment_MembersInjector.injectPresenterFactory(optionsFragment, optionsPresenterProvider.get());
            return optionsFragment;
        }

        @Override
        public DalvoToSubcomponent.Builder dalvoToComponentBuilder() {
            // Each call returns a new builder. build() reads the gameType and activity that were
            // given to that builder.
            return new DalvoToSubcomponentBuilder(gameComponentImpl);
        }

        @Override
        public void injectGameBonusesDialog(final org.melvorix.core.presentation.bonuses.GameBonusesDialog bonuses) {
            injectGameBonusesDialogMembers(bonuses);
        }

        @Override
        public void injectOptionsFragment(final options.OptionsFragment optionsFragment) {
            injectOptionsFragmentMembers(optionsFragment);
        }

        @Override
        public void inject(final GameRulesActivity rules) {
            injectGameRulesActivityMembers(rules);
        }

        @Override
        public void injectBalanceFragment(final org.melvorix.core.presentation.balance.BalanceFragment balance) {
            injectBalanceFragmentMembers(balance);
        }

        @Override
        public void injectJackpotFragment(final jackpot.JackpotFragment jackpot) {
            injectJackpotFragmentMembers(jackpot);
        }

        @Override
        public void injectBetSettingsDialog(final org.melvorix.core.presentation.bet_settings.BetSettingsDialog settings) {
            injectBetSettingsDialogMembers(settings);
        }

        @Override
        public void injectEndGameFragment(final endgame.EndGameFragment endGame) {
            injectEndGameFragmentMembers(endGame);
        }

        @Override
        public void injectBetMenuFragment(final betmenu.BetMenuFragment betMenu) {
            injectBetMenuFragmentMembers(betMenu);
        }

        @Override
        public BonusesSubcomponent.Builder bonusesComponentBuilder() {
            // Each call returns a new builder. build() reads the gameType that was given to that
            // builder.
            return new BonusesSubcomponentBuilder(gameComponentImpl);
        }

        @Override
        public void injectBetFragment(final bet.BetFragment betFragment) {
            injectBetFragmentMembers(betFragment);
        }

        @Override
        public void inject(final app.taldeno.TaldeNoFragment taldeNo) {
            injectTaldeNoFragmentMembers(taldeNo);
        }

        /**
         * Like every param-backed provider below, get() calls the GameParams accessor each time
         * and caches nothing. A change in what params returns is therefore seen by later calls.
         */
        private static final class AvailabilityProvider implements javax.inject.Provider<games.AvailabilityChecker> {
            private final GameParams gameParams;

            AvailabilityProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public games.AvailabilityChecker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.availabilityChecker());
            }
        }

        private static final class StringFormatterProvider implements javax.inject.Provider<app.bet2.StringFormatter> {
            private final GameParams gameParams;

            StringFormatterProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public app.bet2.StringFormatter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.stringFormatter());
            }
        }

        private static final class GamesRepositoryProvider implements javax.inject.Provider<app.bet2.GamesRepository> {
            private final GameParams gameParams;

            GamesRepositoryProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public app.bet2.GamesRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.gamesRepository());
            }
        }

        private static final class UserInteractorProvider implements javax.inject.Provider<com.melvorix.onexuser.domain.user.UserInteractor> {
            private final GameParams gameParams;

            UserInteractorProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public com.melvorix.onexuser.domain.user.UserInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.userInteractor());
            }
        }

        private static final class AnalyticsProvider implements javax.inject.Provider<tracking.AnalyticsTracker> {
            private final GameParams gameParams;

            AnalyticsProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public tracking.AnalyticsTracker get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.analyticsTracker());
            }
        }

        private static final class PaymentRouterProvider implements javax.inject.Provider<app.payment.router.PaymentRouter> {
            private final GameParams gameParams;

            PaymentRouterProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public app.payment.router.PaymentRouter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.paymentRouter());
            }
        }

        private static final class LockedPaymentRouterProvider implements javax.inject.Provider<app.payment.router.LockedPaymentRouter> {
            private final GameParams gameParams;

            LockedPaymentRouterProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public app.payment.router.LockedPaymentRouter get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.lockedPaymentRouter());
            }
        }

        private static final class DispatcherProvider implements javax.inject.Provider<coroutines.CoroutineDispatchers> {
            private final GameParams gameParams;

            DispatcherProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public coroutines.CoroutineDispatchers get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.dispatchers());
            }
        }

        private static final class BalanceInteractorProvider implements javax.inject.Provider<app.balance.BalanceInteractor> {
            private final GameParams gameParams;

            BalanceInteractorProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public app.balance.BalanceInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.balanceInteractor());
            }
        }

        private static final class ErrorHandlerProvider implements javax.inject.Provider<org.melvorix.ui_common.utils.ErrorHandler> {
            private final GameParams gameParams;

            ErrorHandlerProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public org.melvorix.ui_common.utils.ErrorHandler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.errorHandler());
            }
        }

        private static final class RouterApiProvider implements javax.inject.Provider<org.melvorix.ui_common.router.RouterApi> {
            private final GameParams gameParams;

            RouterApiProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public org.melvorix.ui_common.router.RouterApi get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.routerApi());
            }
        }

        private static final class BalanceManagerProvider implements javax.inject.Provider<app.balance.BalanceManager> {
            private final GameParams gameParams;

            BalanceManagerProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public app.balance.BalanceManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.balanceManager());
            }
        }

        private static final class CurrencyInteractorProvider implements javax.inject.Provider<currency.CurrencyInteractor> {
            private final GameParams gameParams;

            CurrencyInteractorProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public currency.CurrencyInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.currencyInteractor());
            }
        }

        private static final class GameStateReaderProvider implements javax.inject.Provider<gameplay.GameStateReader> {
            private final GameParams gameParams;

            GameStateReaderProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public gameplay.GameStateReader get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.gameStateReader());
            }
        }

        /**
         * Backs the games interactor, the reader, updater, toggle and connection factories, and
         * the children's bonus reader.
         */
        private static final class GameStateProvider implements javax.inject.Provider<gameplay.GameState> {
            private final GameParams gameParams;

            GameStateProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public gameplay.GameState get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.gameState());
            }
        }

        private static final class TokenManagerProvider implements javax.inject.Provider<com.melvorix.onexuser.domain.managers.TokenManager> {
            private final GameParams gameParams;

            TokenManagerProvider(final GameParams params) {
                gameParams = params;
            }

            @Override
            public com.melvorix.onexuser.domain.managers.TokenManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(gameParams.tokenManager());
            }
        }
    }

    /**
     * A child component for the bonuses screens. It combines the parent's fields with one fixed
     * GameType.
     */
    private static final class BonusesSubcomponentImpl implements BonusesSubcomponent {
        private javax.inject.Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> gameTypeProvider;
        private org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenterFactory symeMexBonusesPresenterFactory;
        private javax.inject.Provider<GameEvents.SymeMexBonusesFactory> symeMexBonusesPresenterProvider;
        private javax.inject.Provider<bonus.GameBonusReader> gameBonusReaderProvider;
        private toolbar.BonusesToolbarPresenter_Factory bonusesToolbarPresenterFactory;
        private javax.inject.Provider<GameEvents.BonusesToolbarAssistedFactory> bonusesToolbarPresenterProvider;
        private final BonusesSubcomponentImpl bonusesSubcomponentImpl = this;
        private final GameComponentImpl gameComponentImpl;

        /**
         * initialize reads the parent's fields once. A parent field reassigned afterwards would
         * not reach the factories built here.
         */
        private BonusesSubcomponentImpl(final GameComponentImpl component, final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            gameComponentImpl = component;
            initialize(gameType);
        }

        private void initialize(final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            // The same gameTypeProvider feeds both the bonuses presenter and the toolbar
            // presenter.
            gameTypeProvider = dagger.internal.InstanceFactory.create(gameType);
            symeMexBonusesPresenterProvider = BonusesPresenterFactory.createFactoryProvider(
                    symeMexBonusesPresenterFactory = org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenterFactory.create(
                            gameComponentImpl.gamesInteractorProvider,
                            gameComponentImpl.sortedGameTypesProvider,
                            gameComponentImpl.routerApiProvider,
                            gameTypeProvider,
                            gameComponentImpl.errorHandlerProvider
                    )
            );
            // Must come before the toolbar factory, which takes gameBonusReaderProvider.
            gameBonusReaderProvider = bonus.GameBonusReader_Factory.create(gameComponentImpl.gameStateProvider);
            bonusesToolbarPresenterProvider = BonusesToolbarPresenterFactory.createFactoryProvider(
                    bonusesToolbarPresenterFactory = toolbar.BonusesToolbarPresenter_Factory.create(
                            gameComponentImpl.gamesInteractorProvider,
                            gameComponentImpl.routerApiProvider,
                            gameComponentImpl.dispatcherProvider,
                            gameComponentImpl.errorHandlerProvider,
                            gameTypeProvider,
                            gameBonusReaderProvider
                    )
            );
        }

        /**
         * imageManager and routerApi are read straight from the parent's gameParams on each
         * injection.
         */
        private SymeMexBonusesFragment injectSymeMexBonusesFragmentMembers(final SymeMexBonusesFragment fragment) {
            org.melvorix.core.presentation.bonuses.SymeMexBonusesFragment_MembersInjector.injectPresenterFactory(fragment, symeMexBonusesPresenterProvider.get());
            org.melvorix.core.presentation.bonuses.SymeMexBonusesFragment_MembersInjector.injectImageManager(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(gameComponentImpl.gameParams.imageManager()));
            org.melvorix.core.presentation.bonuses.SymeMexBonusesFragment_MembersInjector.injectRouterApi(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(gameComponentImpl.gameParams.routerApi()));
            return fragment;
        }

        private toolbar.BonusesToolbarFragment injectBonusesToolbarFragmentMembers(final toolbar.BonusesToolbarFragment toolbarFragment) {
            toolbar.BonusesToolbarFragment_MembersInjector.injectPresenterFactory(toolbarFragment, bonusesToolbarPresenterProvider.get());
            // resourceManager comes straight from gameParams, not from a field built in
            // initialize.
            toolbar.BonusesToolbarFragment_MembersInjector.injectResourceManager(toolbarFragment, dagger.internal.Preconditions.checkNotNullFromComponent(gameComponentImpl.gameParams.resourceManager()));
            return toolbarFragment;
        }

        @Override
        public void injectBonusesToolbarFragment(final toolbar.BonusesToolbarFragment toolbarFragment) {
            injectBonusesToolbarFragmentMembers(toolbarFragment);
        }

        @Override
        public void inject(final SymeMexBonusesFragment fragment) {
            injectSymeMexBonusesFragmentMembers(fragment);
        }
    }

    /**
     * A child component for the shop dialog. Its shop presenter takes the parent's param-backed
     * providers plus a fixed GameType.
     */
    private static final class DalvoToSubcomponentImpl implements DalvoToSubcomponent {
        private javax.inject.Provider<com.drarorix.gamesmodel.common.configs.TorsaRiaType> gameTypeProvider;
        private shop.DalvoToPresenter_Factory dalvoToFactory;
        private javax.inject.Provider<GameEvents.DalvoToAssistedFactory> dalvoToPresenterProvider;
        private final DalvoToSubcomponentImpl dalvoToSubcomponentImpl = this;
        private final GameComponentImpl gameComponentImpl;

        private DalvoToSubcomponentImpl(final GameComponentImpl component, final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType, final IntellijActivity activity) {
            gameComponentImpl = component;
            initialize(gameType, activity);
        }

        private void initialize(final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType, final IntellijActivity activity) {
            gameTypeProvider = dagger.internal.InstanceFactory.create(gameType);
            dalvoToPresenterProvider = ShopPresenterFactory.createFactoryProvider(
                    dalvoToFactory = shop.DalvoToPresenter_Factory.create(
                            gameComponentImpl.tokenManagerProvider,
                            gameComponentImpl.balanceManagerProvider,
                            gameComponentImpl.userInteractorProvider,
                            gameComponentImpl.gamesRepositoryProvider,
                            gameTypeProvider,
                            gameComponentImpl.stringFormatterProvider,
                            gameComponentImpl.paymentRouterProvider,
                            gameComponentImpl.availabilityProvider,
                            gameComponentImpl.errorHandlerProvider
                    )
            );
        }

        private org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog injectDalvoToDialogMembers(final org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog dialog) {
            org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog_MembersInjector.injectPresenterFactory(dialog, dalvoToPresenterProvider.get());
            return dialog;
        }

        @Override
        public void inject(final org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog dialog) {
            injectDalvoToDialogMembers(dialog);
        }
    }

    /**
     * gameType() stores the value and build() passes on whatever is stored. Calling build() first
     * hands a null gameType to dagger.internal.Preconditions.checkBuilderRequirement.
     */
    private static final class BonusesSubcomponentBuilder implements BonusesSubcomponent.Builder {
        private com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;
        private final GameComponentImpl gameComponentImpl;

        private BonusesSubcomponentBuilder(final GameComponentImpl component) {
            gameComponentImpl = component;
        }

        @Override
        public BonusesSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(gameType, com.drarorix.gamesmodel.common.configs.TorsaRiaType.class);
            return new BonusesSubcomponentImpl(gameComponentImpl, gameType);
        }

        @Override
        public BonusesSubcomponentBuilder gameType(final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            // A later call overwrites an earlier one, so only the last value reaches build().
            this.gameType = dagger.internal.Preconditions.checkNotNull(gameType);
            return this;
        }
    }

    /**
     * Both gameType and activity are stored until build(). If either setter is skipped, a null
     * field reaches dagger.internal.Preconditions.checkBuilderRequirement.
     */
    private static final class DalvoToSubcomponentBuilder implements DalvoToSubcomponent.Builder {
        private com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType;
        private IntellijActivity activity;
        private final GameComponentImpl gameComponentImpl;

        private DalvoToSubcomponentBuilder(final GameComponentImpl component) {
            gameComponentImpl = component;
        }

        @Override
        public DalvoToSubcomponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(gameType, com.drarorix.gamesmodel.common.configs.TorsaRiaType.class);
            dagger.internal.Preconditions.checkBuilderRequirement(activity, IntellijActivity.class);
            return new DalvoToSubcomponentImpl(gameComponentImpl, gameType, activity);
        }

        @Override
        public DalvoToSubcomponentBuilder activity(final IntellijActivity activity) {
            // A later call overwrites an earlier one, so only the last activity reaches build().
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public DalvoToSubcomponentBuilder gameType(final com.drarorix.gamesmodel.common.configs.TorsaRiaType gameType) {
            this.gameType = dagger.internal.Preconditions.checkNotNull(gameType);
            return this;
        }
    }
}
