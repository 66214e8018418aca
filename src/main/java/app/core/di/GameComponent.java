/*
 * Builds the object graph for the game-core screens from one GameParams. factory() yields a
 * ComponentFactory whose create null-checks its arguments and returns a GameComponentImpl, which
 * builds a few shared providers once. Each inject call then stores factory lambdas and values on
 * the target screen. Those lambdas read the providers and GameParams only when the screen invokes
 * them. Two builders create child components for the bonuses screens and the DalvoToDialog, each
 * keyed by a TorsaRiaType set before build() and each reading the parent's fields directly.
 */
package app.core.di;

import analytics.OneXGamesAnalytics;
import app.balance.BalanceManager;
import app.bet2.GamesInteractor;
import app.bet2.PresenterFactory;
import app.cache.betmenu.BetMenuViewModel;
import app.cache.betmenu.SymeMexBetMenuFragment;
import app.games.GetConnectionStatusUseCase;
import app.games.endgame.EndGameViewModel;
import app.games.endgame.SymeMexEndGameFragment;
import app.games.toggle.GamesEnabledQuery;
import app.games.toggle.GamesEnabledSetter;
import app.games.toggle.GamesToggler;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;
import app.roulette.domain.ActiveBalanceUpdater;
import app.roulette.domain.SetActiveBalanceUseCase;
import app.symemex.toolbar.SymeMexToolbarFragment;
import app.symemex.toolbar.TorsaRiaToolbarViewModel;
import app.taldeno.TaldeNoFragment;
import app.taldeno.TaldeNoViewModel;
import app.title.GamesTitleViewModel;
import app.title.SymeMexTitleFragment;
import bet.SymeMexBetFragment;
import bet.SymeMexMitaViaModel;
import bonus2.GetActiveBonusScenario;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Preconditions;
import dalvoto.DalvoToViewModel;
import game.options.GameOptionsViewModel;
import game.options.SymeMexOptionsFragment;
import javax.inject.Provider;
import org.melvorix.core.presentation.GameRulesActivity;
import org.melvorix.core.presentation.balance.SymeMexBalanceFragment;
import org.melvorix.core.presentation.balance.SymeMexBalanceViewModel;
import org.melvorix.core.presentation.bet_settings.GamesBetSettingsDialog;
import org.melvorix.core.presentation.bet_settings.GamesBetSettingsViewModel;
import org.melvorix.core.presentation.bonuses.FreeBonusFragment;
import org.melvorix.core.presentation.bonuses.FreeBonusViewModel;
import org.melvorix.core.presentation.bonuses.SymeMexBonusesFragment;
import org.melvorix.core.presentation.bonuses.SymeMexBonusesPresenterFactory;
import org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog;
import org.melvorix.ui_common.moxy.activities.IntellijActivity;

/**
 * Wires the game-core screens from a single GameParams. Each inject method below fills one screen's
 * fields, and the two builder methods create per-game-type child components. Every screen gets a
 * view model factory that builds its view model with the router the screen hands in; the other
 * arguments come from GameParams when the view model is built.
 */
public final class GameComponent {
    private GameComponent() {
    }

    /**
     * Returns a new stateless ComponentFactory on each call, and nothing is cached between calls.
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
            // Either null argument throws NullPointerException here, before any provider is built.
            Preconditions.checkNotNull(params);
            Preconditions.checkNotNull(dependencies);

            // Each create call yields an independent component with its own provider graph, so two
            // calls share no providers.
            return new GameComponentImpl(params);
        }
    }

    /**
     * Holds the shared providers of the game screens. The child components read these fields
     * directly.
     */
    private static final class GameComponentImpl implements GameEvents {
        private final GameParams gameParams;
        /**
         * Self-reference handed to the subcomponent builders, so child components can read this
         * component's gameParams and providers.
         */
        private final GameComponentImpl gameComponentImpl = this;
        /**
         * These three are filled once in initialize. Every inject method and both child components
         * rely on them being set.
         */
        private Provider<SortedGameTypesProvider> sortedGameTypesProvider;
        private Provider<GamesInteractor> gamesInteractorProvider;
        private Provider<OneXGamesAnalytics> analyticsProvider;

        private GameComponentImpl(final GameParams params) {
            // Assigned before initialize, so the field is already set by the time anything built
            // there reads it.
            gameParams = params;
            initialize(params);
        }

        // Builds the provider graph from the parameters handed to the component.
        private void initialize(final GameParams params) {
            // Each method reference acts as a Provider that calls the getter on params at every
            // get(), not once here. This provider is built first because the
            // PresenterFactory.create call below takes it as an argument, and reordering would
            // pass null.
            sortedGameTypesProvider = SortedGameTypesProviderFactory.create(params::getGameStateReader);
            // Nearly every view model below takes gamesInteractorProvider.
            gamesInteractorProvider = PresenterFactory.create(
                    params::getUserManager,
                    params::getGameState,
                    params::getGameStateReader,
                    params::getCurrencyInteractor,
                    params::getBalanceManager,
                    sortedGameTypesProvider
            );
            // Nothing is cached: every get() builds a new OneXGamesAnalytics from whatever
            // getFirebaseHelper() returns at that moment, so two view models never share an
            // instance.
            analyticsProvider = () -> new OneXGamesAnalytics(gameParams.getFirebaseHelper());
        }

        @Override
        public void inject(final GameRulesActivity activity) {
            // checkNotNullFromComponent throws NullPointerException if getRouter returns null, and
            // the router object itself is stored as appScreensProvider.
            activity.appScreensProvider = Preconditions.checkNotNullFromComponent(gameParams.getRouter());
        }

        @Override
        public void inject(final TaldeNoFragment fragment) {
            // Nothing is built at injection. Each call of the stored lambda reads
            // gamesInteractorProvider, builds fresh analytics and creates a new TaldeNoViewModel
            // for the router the fragment passes in.
            fragment.viewModelFactory = router -> new TaldeNoViewModel(router, gamesInteractorProvider.get(), analyticsProvider.get(), gameParams.getErrorHandler());
        }

        @Override
        public void inject(final SymeMexBetFragment fragment) {
            // The error handler comes first here and the interactor second, unlike most screens in
            // this component, which pass the error handler last.
            fragment.viewModelFactory = router -> new SymeMexMitaViaModel(gameParams.getErrorHandler(), gamesInteractorProvider.get());
        }

        @Override
        public void inject(final SymeMexBetMenuFragment fragment) {
            // Receives two routers: the one the fragment passes to the lambda and the
            // component-wide one from gameParams.getRouter(). A new GamesEnabledQuery over the
            // game state is built for each view model.
            fragment.viewModelFactory = router -> new BetMenuViewModel(router, gamesInteractorProvider.get(), new GamesEnabledQuery(gameParams.getGameState()), gameParams.getRouter(), gameParams.getErrorHandler());
        }

        @Override
        public void inject(final SymeMexEndGameFragment fragment) {
            // This screen's field is symeMexEndGameViewModelFactory. The view model also gets the
            // payment router and the balance manager, both read when the lambda runs.
            fragment.symeMexEndGameViewModelFactory = router -> new EndGameViewModel(router, gamesInteractorProvider.get(), gameParams.getPaymentRouter(), gameParams.getBalanceManager(), gameParams.getErrorHandler());
        }

        @Override
        public void inject(final GamesBetSettingsDialog dialog) {
            // The argument order puts the interactor before the router. As with every
            // analyticsProvider.get(), analytics is a fresh instance per view model.
            dialog.gamesBetSettingsViewModelFactory = router -> new GamesBetSettingsViewModel(gamesInteractorProvider.get(), router, gameParams.getDispatcherProvider(), analyticsProvider.get(), gameParams.getErrorHandler());
        }

        @Override
        public void inject(final SymeMexTitleFragment fragment) {
            fragment.viewModelFactory = router -> new GamesTitleViewModel(router, gamesInteractorProvider.get(), gameParams.getErrorHandler());
        }

        @Override
        public void inject(final SymeMexOptionsFragment fragment) {
            // Four helpers are built for each view model, each wrapping the value of a separate
            // getGameState() call made when the lambda runs.
            fragment.viewModelFactory = router -> new GameOptionsViewModel(
                    gamesInteractorProvider.get(),
                    analyticsProvider.get(),
                    new GamesEnabledQuery(gameParams.getGameState()),
                    new GamesEnabledSetter(gameParams.getGameState()),
                    new GamesToggler(gameParams.getGameState()),
                    new GetConnectionStatusUseCase(gameParams.getGameState()),
                    router,
                    gameParams.getErrorHandler());
        }

        @Override
        public void inject(final SymeMexBalanceFragment fragment) {
            // The balance view model gets both getBalanceManager() and appBalanceInteractor(), and
            // the locked payment router rather than getPaymentRouter(). ActiveBalanceUpdater and
            // its SetActiveBalanceUseCase are each built on the game state.
            fragment.mainGameViewModelFactory = router -> new SymeMexBalanceViewModel(
                    router,
                    new ActiveBalanceUpdater(gameParams.getGameState(), new SetActiveBalanceUseCase(gameParams.getGameState())),
                    gamesInteractorProvider.get(),
                    gameParams.getBalanceManager(),
                    gameParams.appBalanceInteractor(),
                    gameParams.getDispatcherProvider(),
                    gameParams.getLockedPaymentRouter(),
                    gameParams.getErrorHandler());
        }

        @Override
        public void inject(final FreeBonusFragment fragment) {
            fragment.symeMexFreeBonusViewModelFactory = router -> new FreeBonusViewModel(router, gamesInteractorProvider.get(), gameParams.getErrorHandler());
        }

        @Override
        public BonusesSubcomponent.Builder bonusesComponentBuilder() {
            // Returns a fresh builder on each call, bound to this component, and gameType must be
            // set on it before build().
            return new BonusesSubcomponentBuilder(gameComponentImpl);
        }

        @Override
        public DalvoToSubcomponent.Builder dalvoToComponentBuilder() {
            // Also a fresh builder on each call, and both gameType and activity must be given
            // before build().
            return new DalvoToSubcomponentBuilder(gameComponentImpl);
        }
    }

    /**
     * A child component for the bonuses screens. It combines the parent's fields with one fixed
     * game type.
     */
    private static final class BonusesSubcomponentImpl implements BonusesSubcomponent {
        private final GameComponentImpl gameComponentImpl;
        private final TorsaRiaType gameType;
        /**
         * Built once in initialize and shared by every SymeMexBonusesFragment this subcomponent
         * injects.
         */
        private SymeMexBonusesPresenterFactory symeMexBonusesPresenterFactory;

        private BonusesSubcomponentImpl(final GameComponentImpl component, final TorsaRiaType gameType) {
            gameComponentImpl = component;
            this.gameType = gameType;
            // Runs last because it reads both gameComponentImpl and gameType, which would still be
            // null before the assignments.
            initialize();
        }

        private void initialize() {
            final GameParams params = gameComponentImpl.gameParams;
            // The parent's interactor and sorted-types providers are passed as they are, not
            // rebuilt. gameType is wrapped in InstanceFactory, so every get() on it yields the one
            // value fixed at build().
            symeMexBonusesPresenterFactory = SymeMexBonusesPresenterFactory.create(
                    gameComponentImpl.gamesInteractorProvider,
                    gameComponentImpl.sortedGameTypesProvider,
                    params::getRouter,
                    dagger.internal.InstanceFactory.create(gameType),
                    params::getErrorHandler
            );
        }

        /**
         * The image manager and the screens router are read straight from the parent's
         * gameParams on each injection.
         */
        @Override
        public void inject(final SymeMexBonusesFragment fragment) {
            final GameParams params = gameComponentImpl.gameParams;
            // Each call of the fragment's factory runs providePresenter on the shared factory with
            // the router it is given.
            fragment.symeMexBonusesPresenterFactory = symeMexBonusesPresenterFactory::providePresenter;
            // Both checkNotNullFromComponent calls throw NullPointerException when the getter
            // returns null.
            fragment.imageManagerProvider = Preconditions.checkNotNullFromComponent(params.getImageManager());
            fragment.appScreensProvider = Preconditions.checkNotNullFromComponent(params.getRouter());
        }

        @Override
        public void inject(final SymeMexToolbarFragment fragment) {
            final GameParams params = gameComponentImpl.gameParams;
            // The toolbar lambda takes the fragment's router and bonus. gameType comes from this
            // subcomponent, so every toolbar view model built here gets the same type, and each
            // gets a new GetActiveBonusScenario.
            fragment.viewModelFactory = (router, bonus) -> new TorsaRiaToolbarViewModel(
                    router,
                    bonus,
                    gameComponentImpl.gamesInteractorProvider.get(),
                    params.getRouter(),
                    params.getDispatcherProvider(),
                    params.getErrorHandler(),
                    gameType,
                    new GetActiveBonusScenario(params.getGameState()));
            // Reads getImageLoader, not the getImageManager used for the bonuses fragment, and a
            // null result throws NullPointerException.
            fragment.gameImageProvider = Preconditions.checkNotNullFromComponent(params.getImageLoader());
        }
    }

    /**
     * A child component for the shop dialog. Its view model takes the parent's params plus a fixed
     * game type.
     */
    private static final class DalvoToSubcomponentImpl implements DalvoToSubcomponent {
        private final GameComponentImpl gameComponentImpl;
        private final TorsaRiaType gameType;

        /**
         * There is no initialize step. Nothing is built ahead of time, and every dependency is
         * read from gameParams when the dialog's lambda runs.
         */
        private DalvoToSubcomponentImpl(final GameComponentImpl component, final TorsaRiaType gameType) {
            gameComponentImpl = component;
            this.gameType = gameType;
        }

        @Override
        public void inject(final DalvoToDialog dialog) {
            final GameParams params = gameComponentImpl.gameParams;
            // One DalvoToViewModel is made per lambda call, and gameType is the value fixed when
            // the builder's build() ran.
            dialog.dalvoToViewModelFactory = router -> new DalvoToViewModel(
                    router,
                    params.getUserManager(),
                    params.getBalanceManager(),
                    params.appUserInteractor(),
                    params.getGamesRepository(),
                    gameType,
                    params.getStringFormatter(),
                    params.getPaymentRouter(),
                    params.getAvailability(),
                    params.getErrorHandler());
        }
    }

    /**
     * gameType() stores the value and build() passes on whatever is stored. Calling build() first
     * hands a null gameType to Preconditions.checkBuilderRequirement.
     */
    private static final class BonusesSubcomponentBuilder implements BonusesSubcomponent.Builder {
        private TorsaRiaType gameType;
        private final GameComponentImpl gameComponentImpl;

        private BonusesSubcomponentBuilder(final GameComponentImpl component) {
            gameComponentImpl = component;
        }

        @Override
        public BonusesSubcomponent build() {
            // checkBuilderRequirement throws IllegalStateException when gameType was never set, so
            // a subcomponent is never built without one.
            Preconditions.checkBuilderRequirement(gameType, TorsaRiaType.class);
            // Each build() makes a new subcomponent, which in turn builds its own presenter
            // factory.
            return new BonusesSubcomponentImpl(gameComponentImpl, gameType);
        }

        @Override
        public BonusesSubcomponentBuilder gameType(final TorsaRiaType gameType) {
            // A null argument throws NullPointerException at once and leaves the field unchanged.
            // Returning this allows chaining, for example gameType(t).build().
            this.gameType = Preconditions.checkNotNull(gameType);
            return this;
        }
    }

    /**
     * Both gameType and activity are stored until build(). If either setter is skipped, a null
     * field reaches Preconditions.checkBuilderRequirement.
     */
    private static final class DalvoToSubcomponentBuilder implements DalvoToSubcomponent.Builder {
        private TorsaRiaType gameType;
        private IntellijActivity activity;
        private final GameComponentImpl gameComponentImpl;

        private DalvoToSubcomponentBuilder(final GameComponentImpl component) {
            gameComponentImpl = component;
        }

        @Override
        public DalvoToSubcomponent build() {
            Preconditions.checkBuilderRequirement(gameType, TorsaRiaType.class);
            // Both checks must pass, and the setters may be called in either order before build().
            Preconditions.checkBuilderRequirement(activity, IntellijActivity.class);
            return new DalvoToSubcomponentImpl(gameComponentImpl, gameType);
        }

        @Override
        public DalvoToSubcomponentBuilder activity(final IntellijActivity activity) {
            // Rejects null immediately, and a second call replaces the stored activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public DalvoToSubcomponentBuilder gameType(final TorsaRiaType gameType) {
            // Follows the same null rule as activity(...) and returns this, so a call like
            // gameType(t).activity(a).build() can chain.
            this.gameType = Preconditions.checkNotNull(gameType);
            return this;
        }
    }
}
