package app.telderio.di;

import app.telderio.data.TeldeRioRepository;
import app.telderio.data.TeldeRioRepositoryFactory;

import app.telderio.mapping.BetMapperFactory;
import app.telderio.mapping.ResultMapperFactory;

import app.telderio.request.RequestMapperFactory;

import app.analytics.TorsaRiaAnalytics;
import app.analytics.TorsaRiaAnalyticsFactory;

import app.bet2.GameTypeInteractor;
import app.bet2.GamesInteractor;
import app.bet2.ModelFactory;
import app.bet2.PresenterFactory;

import app.balance.BalanceManager;

import app.connection.ConnectionObserver;

import app.core.di.GameEvents;
import app.core.di.GameParams;
import app.core.di.PromoViewModelFactory;

import app.currency.CurrencyInteractor;

import app.gamecore.GameViewModelFactory;

import app.gametype.GameType;

import app.gametypes.GameTypeRepository;
import app.gametypes.GameTypeRepositoryFactory;

import app.network2.ServiceGenerator;

import app.payment.router.PaymentRouter;

import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;

import app.tracking.Analytics;

import telvalio.BonusResultProvider;

import common.model.GameInfo;
import common.model.TestRepository;

import coroutines.dispatchers.DispatcherProvider;

import com.melvorix.onexuser.domain.managers.UserManager;

import org.melvorix.core.data.GameTypeDataSource;

import org.melvorix.african_roulette.domain.interactors.TeldeRioInteractor;
import org.melvorix.african_roulette.domain.interactors.TeldeRioInteractorFactory;

import org.melvorix.african_roulette.presentation.game.TeldeRioGameFragment;
import org.melvorix.african_roulette.presentation.game.TeldeRioGameFragmentInjector;
import org.melvorix.african_roulette.presentation.game.TeldeRioViewModelFactory;

import org.melvorix.ui_common.utils.ErrorHandler;

import gamefragment.TeldeRioFragment;
import gamefragment.TeldeRioFragmentInjector;

import games.presentation.BalanceBetChecker;
import games.presentation.BalanceBetCheckerFactory;

import gameplay.GameState;
import gameplay.GameStateReader;

import gv.a_2;

import ku.f_2;

/**
 * Builds the African roulette component from a GameParams and an TeldeRioState. All wiring
 * happens once in initialize; the injection methods only pull values from the providers built
 * there.
 */
public final class DaggerTeldeRioComponent {
  private DaggerTeldeRioComponent() {
  }

  /**
   * Returns a new factory on each call; the factory itself holds no state.
   */
  public static TeldeRioContract.Factory builder() {
    return new ComponentBuilderImpl();
  }

  private static final class ComponentBuilderImpl implements
      TeldeRioContract.Factory {
    @Override
    public TeldeRioContract create(GameParams gameDeps,
        TeldeRioState argument) {
      ku.f_2.b(gameDeps);
      ku.f_2.b(argument);
      return new TeldeRioComponentImpl(gameDeps, argument);
    }
  }

  private static final class TeldeRioComponentImpl implements TeldeRioContract {
    /**
     * Kept because injectGameDialog reads holderDependency from it directly. Every other
     * GameParams value is reached through the nested provider classes.
     */
    private final GameParams gameParams;

    private final TeldeRioComponentImpl teldeRioComponentImpl = this;

    private a_2<UserManager> userManagerProvider;

    private a_2<GameState> gameStateProvider;

    private a_2<GameStateReader> gameStateReaderProvider;

    private a_2<CurrencyInteractor> currencyInteractorProvider;

    private a_2<BalanceManager> balanceManagerProvider;

    private a_2<SortedGameTypesProvider> sortedGameTypesProvider;

    private a_2<GamesInteractor> gamesInteractorProvider;

    private a_2<GameTypeDataSource> gameTypeDataSourceProvider;

    private a_2<GameTypeRepository> gameTypeRepositoryProvider;

    private a_2<GameTypeInteractor> gameTypeInteractorProvider;

    private a_2<BonusResultProvider> bonusResultProvider;

    private a_2<Analytics> analyticsProvider;

    private a_2<TorsaRiaAnalytics> torsaRiaAnalyticsProvider;

    private a_2<ConnectionObserver> connectionObserverProvider;

    private a_2<DispatcherProvider> dispatcherProvider;

    private a_2<PaymentRouter> paymentRouterProvider;

    private a_2<GameType> gameTypeProvider;

    private a_2<Boolean> loadingProvider;

    private a_2<ErrorHandler> errorHandlerProvider;

    private a_2<TestRepository> testRepositoryProvider;

    private a_2<Boolean> enabledProvider;

    private GameViewModelFactory gameViewModelFactory;

    private a_2<GameEvents.GameEventListener> gameEventListenerProvider;

    private a_2<GameInfo> gameInfoProvider;

    private a_2<ServiceGenerator> serviceGeneratorProvider;

    private a_2<TeldeRioRepository> teldeRioRepositoryProvider;

    private a_2<TeldeRioInteractor> teldeRioInteractorProvider;

    private a_2<BalanceBetChecker> balanceBetCheckerProvider;

    private TeldeRioViewModelFactory teldeRioViewModelFactory;

    private a_2<TeldeRioContract.ViewFactory> viewFactoryProvider;

    private TeldeRioComponentImpl(GameParams gameDeps,
        TeldeRioState argument) {
      this.gameParams = gameDeps;
      initialize(gameDeps, argument);
    }

    /**
     * Order matters here. Each field is passed by value into the factory that needs it, so it must
     * be assigned before any line that uses it, or that factory receives null. For example,
     * sortedGameTypesProvider needs gameStateReaderProvider from the line above it. Likewise,
     * gamesInteractorProvider needs all six providers assigned before it.
     */
    private void initialize(final GameParams gameDeps,
        final TeldeRioState argument) {
      this.userManagerProvider = new UserInteractorProvider(gameDeps);
      this.gameStateProvider = new AccountProvider(gameDeps);
      this.gameStateReaderProvider = new WalletProvider(gameDeps);
      this.currencyInteractorProvider = new PrefsProvider(gameDeps);
      this.balanceManagerProvider = new TokenProvider(gameDeps);
      this.sortedGameTypesProvider = SortedGameTypesProviderFactory.create(this.gameStateReaderProvider);
      this.gamesInteractorProvider = PresenterFactory.create(this.userManagerProvider, this.gameStateProvider, this.gameStateReaderProvider, this.currencyInteractorProvider, this.balanceManagerProvider, this.sortedGameTypesProvider);
      this.gameTypeDataSourceProvider = new GamesRepositoryProvider(gameDeps);
      this.gameTypeRepositoryProvider = GameTypeRepositoryFactory.create(this.gameTypeDataSourceProvider);
      this.gameTypeInteractorProvider = ModelFactory.create(this.gameTypeRepositoryProvider);
      this.bonusResultProvider = new RulesProvider(gameDeps);
      this.analyticsProvider = new AnalyticsProvider(gameDeps);
      this.torsaRiaAnalyticsProvider = TorsaRiaAnalyticsFactory.create(this.analyticsProvider);
      this.connectionObserverProvider = new ImageSourceProvider(gameDeps);
      this.dispatcherProvider = new SettingsProvider(gameDeps);
      this.paymentRouterProvider = new ErrorHandlerProvider(gameDeps);
      // These three read the argument state on each get(), not once here.
      this.gameTypeProvider = ConfigProvider.create(argument);
      this.loadingProvider = StateFlagProvider.create(argument);
      this.errorHandlerProvider = new DispatchersProvider(gameDeps);
      this.testRepositoryProvider = new UserManagerProvider(gameDeps);
      this.enabledProvider = FeatureFlagProvider.create(argument);
      // Thirteen providers, passed in the order GameViewModelFactory.create declares them.
      this.gameViewModelFactory = GameViewModelFactory.create(this.gamesInteractorProvider, this.gameTypeInteractorProvider, this.bonusResultProvider, this.torsaRiaAnalyticsProvider, this.connectionObserverProvider, this.balanceManagerProvider, this.dispatcherProvider, this.paymentRouterProvider, this.gameTypeProvider, this.loadingProvider, this.errorHandlerProvider, this.testRepositoryProvider, this.enabledProvider);
      this.gameEventListenerProvider = PromoViewModelFactory.create(this.gameViewModelFactory);
      this.gameInfoProvider = new BalanceProvider(gameDeps);
      this.serviceGeneratorProvider = new GameConfigProvider(gameDeps);
      // The three mappers are created inline and not stored, so no other binding here shares them.
      this.teldeRioRepositoryProvider = TeldeRioRepositoryFactory.create(this.gameInfoProvider, this.serviceGeneratorProvider, ResultMapperFactory.create(), BetMapperFactory.create(), RequestMapperFactory.create());
      // gamesInteractorProvider is the same provider object passed to the interactor, the bet
      // checker and both view model factories.
      this.teldeRioInteractorProvider = TeldeRioInteractorFactory.create(this.gamesInteractorProvider, this.userManagerProvider, this.teldeRioRepositoryProvider, this.dispatcherProvider);
      this.balanceBetCheckerProvider = BalanceBetCheckerFactory.create(this.gamesInteractorProvider, this.balanceManagerProvider);
      this.teldeRioViewModelFactory = TeldeRioViewModelFactory.create(this.teldeRioInteractorProvider, this.gamesInteractorProvider, this.balanceBetCheckerProvider, this.balanceManagerProvider, this.errorHandlerProvider);
      this.viewFactoryProvider = GameFeatureFactoryProvider.create(this.teldeRioViewModelFactory);
    }

    /**
     * Pulls the event listener and holderDependency at injection time, so each injected fragment
     * receives whatever those return at that moment.
     */
    private TeldeRioFragment injectGameDialog(TeldeRioFragment instance) {
      TeldeRioFragmentInjector.injectGameEventListener(instance, this.gameEventListenerProvider.get());
      TeldeRioFragmentInjector.injectHolderDependency(instance, f_2.e(this.gameParams.holderDependency()));
      return instance;
    }

    private TeldeRioGameFragment injectGameView(TeldeRioGameFragment instance) {
      TeldeRioGameFragmentInjector.injectViewFactory(instance, this.viewFactoryProvider.get());
      return instance;
    }

    @Override
    public void setView(TeldeRioGameFragment dialog) {
      injectGameView(dialog);
    }

    @Override
    public void setRouter(TeldeRioFragment fragment) {
      injectGameDialog(fragment);
    }

    /**
     * Class names in this group do not name what they return, so go by the type parameter. For
     * example, TokenProvider returns BalanceManager and DispatchersProvider returns ErrorHandler.
     * Each get() calls the matching GameParams method again; nothing is cached here.
     */
    private static final class GameConfigProvider implements a_2<ServiceGenerator> {
      private final GameParams gameDeps;

      GameConfigProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public ServiceGenerator get() {
        return f_2.e(gameDeps.serviceGenerator());
      }
    }

    private static final class BalanceProvider implements a_2<GameInfo> {
      private final GameParams gameDeps;

      BalanceProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameInfo get() {
        return f_2.e(gameDeps.gameInfo());
      }
    }

    private static final class UserManagerProvider implements a_2<TestRepository> {
      private final GameParams gameDeps;

      UserManagerProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public TestRepository get() {
        return f_2.e(gameDeps.testRepository());
      }
    }

    private static final class DispatchersProvider implements a_2<ErrorHandler> {
      private final GameParams gameDeps;

      DispatchersProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public ErrorHandler get() {
        return f_2.e(gameDeps.errorHandler());
      }
    }

    private static final class ErrorHandlerProvider implements a_2<PaymentRouter> {
      private final GameParams gameDeps;

      ErrorHandlerProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public PaymentRouter get() {
        return f_2.e(gameDeps.paymentRouter());
      }
    }

    private static final class SettingsProvider implements a_2<DispatcherProvider> {
      private final GameParams gameDeps;

      SettingsProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public DispatcherProvider get() {
        return f_2.e(gameDeps.dispatcherProvider());
      }
    }

    private static final class ImageSourceProvider implements a_2<ConnectionObserver> {
      private final GameParams gameDeps;

      ImageSourceProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public ConnectionObserver get() {
        return f_2.e(gameDeps.connectionObserver());
      }
    }

    private static final class AnalyticsProvider implements a_2<Analytics> {
      private final GameParams gameDeps;

      AnalyticsProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public Analytics get() {
        return f_2.e(gameDeps.analytics());
      }
    }

    private static final class RulesProvider implements a_2<BonusResultProvider> {
      private final GameParams gameDeps;

      RulesProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public BonusResultProvider get() {
        return f_2.e(gameDeps.bonusResultProvider());
      }
    }

    private static final class GamesRepositoryProvider implements a_2<GameTypeDataSource> {
      private final GameParams gameDeps;

      GamesRepositoryProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameTypeDataSource get() {
        return f_2.e(gameDeps.gameTypeDataSource());
      }
    }

    private static final class TokenProvider implements a_2<BalanceManager> {
      private final GameParams gameDeps;

      TokenProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public BalanceManager get() {
        return f_2.e(gameDeps.balanceManager());
      }
    }

    private static final class PrefsProvider implements a_2<CurrencyInteractor> {
      private final GameParams gameDeps;

      PrefsProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public CurrencyInteractor get() {
        return f_2.e(gameDeps.currencyInteractor());
      }
    }

    private static final class WalletProvider implements a_2<GameStateReader> {
      private final GameParams gameDeps;

      WalletProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameStateReader get() {
        return f_2.e(gameDeps.gameStateReader());
      }
    }

    private static final class AccountProvider implements a_2<GameState> {
      private final GameParams gameDeps;

      AccountProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameState get() {
        return f_2.e(gameDeps.gameState());
      }
    }

    private static final class UserInteractorProvider implements a_2<UserManager> {
      private final GameParams gameDeps;

      UserInteractorProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public UserManager get() {
        return f_2.e(gameDeps.userManager());
      }
    }
  }
}
