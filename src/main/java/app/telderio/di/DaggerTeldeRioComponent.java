/*
 * Builds the African roulette dependency graph from two inputs. GameParams supplies shared app
 * services, and TeldeRioState supplies a game type and two flags. The builder rejects null inputs
 * and constructs the component. Its initialize wraps GameParams getters in small adapter classes
 * and passes them, in dependency order, to generated factories. The two inject methods then fill
 * fragment fields: the game fragment gets one shared view factory, and the other fragment gets an
 * event listener plus the image loader, which is read directly from GameParams.
 */
package app.telderio.di;

import app.telderio.data.TeldeRioRepository;
import app.telderio.data.TeldeRioRepositoryFactory;

import app.telderio.mapping.BetMapperFactory;
import app.telderio.mapping.ResultMapperFactory;

import app.telderio.request.RequestMapperFactory;

import app.bet2.GameTypeInteractor;
import app.bet2.GamesInteractor;
import app.bet2.ModelFactory;
import app.bet2.PresenterFactory;

import app.balance.BalanceManager;

import connection.ConnectionObserver;

import app.core.di.GameEvents;
import app.core.di.GameParams;

import currency.CurrencyInteractor;

import game.holder.TorsaRiaHolderViewModelFactory;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dy.GameTypeRepository;
import dy.GameTypeRepositoryFactory;

import app.network2.ServiceGenerator;

import app.payment.router.PaymentRouter;

import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;

import app.analytics.Analytics;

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

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds the African roulette component from a GameParams and an TeldeRioState. All wiring
 * happens once in initialize; the injection methods only pull values from the providers built
 * there.
 */
public final class DaggerTeldeRioComponent {
  private DaggerTeldeRioComponent() {
  }

  /**
   * Returns a new builder that holds no state on each call; the real work happens when its create
   * receives the two inputs.
   */
  public static TeldeRioContract.Factory builder() {
    return new ComponentBuilderImpl();
  }

  /**
   * The same factory under the name the game fragments call.
   */
  public static TeldeRioContract.Factory factory() {
    return builder();
  }

  /**
   * Only checks the two inputs and delegates; the graph itself is built inside the component's
   * constructor.
   */
  private static final class ComponentBuilderImpl implements
      TeldeRioContract.Factory {
    @Override
    public TeldeRioContract create(GameParams gameDeps,
        TeldeRioState argument) {
      // Both checks run before construction. A null GameParams or TeldeRioState therefore fails
      // here with NullPointerException instead of later inside some provider's get.
      dagger.internal.Preconditions.checkNotNull(gameDeps);
      dagger.internal.Preconditions.checkNotNull(argument);
      return new TeldeRioComponentImpl(gameDeps, argument);
    }
  }

  /**
   * One instance is made per create call. initialize fills the provider fields during
   * construction, and nothing shown assigns them again afterwards.
   */
  private static final class TeldeRioComponentImpl implements TeldeRioContract {
    /**
     * Kept after initialize because injectGameDialog reads the image loader from it at injection
     * time instead of going through a provider.
     */
    private final GameParams gameParams;

    private final TeldeRioComponentImpl teldeRioComponentImpl = this;

    /**
     * The games interactor and the TeldeRio interactor factories both receive this same adapter
     * over getUserManager.
     */
    private Provider<UserManager> userManagerProvider;

    private Provider<GameState> gameStateProvider;

    /**
     * Passed to both the sorted game types factory and the games interactor factory, so it must be
     * assigned before either of them.
     */
    private Provider<GameStateReader> gameStateReaderProvider;

    private Provider<CurrencyInteractor> currencyInteractorProvider;

    /**
     * Shared by the games interactor, the balance bet checker and the view model factory.
     */
    private Provider<BalanceManager> balanceManagerProvider;

    private Provider<SortedGameTypesProvider> sortedGameTypesProvider;

    /**
     * The main shared dependency: the holder view model, the TeldeRio interactor, the balance bet
     * checker and the view model factory all receive this provider.
     */
    private Provider<GamesInteractor> gamesInteractorProvider;

    private Provider<GameTypeDataSource> gameTypeDataSourceProvider;

    private Provider<GameTypeRepository> gameTypeRepositoryProvider;

    private Provider<GameTypeInteractor> gameTypeInteractorProvider;

    private Provider<BonusResultProvider> bonusResultProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<ConnectionObserver> connectionObserverProvider;

    /**
     * Only the TeldeRio interactor factory receives this dispatcher provider.
     */
    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<PaymentRouter> paymentRouterProvider;

    private Provider<TorsaRiaType> gameTypeProvider;

    private Provider<Boolean> loadingProvider;

    /**
     * Supplies the ErrorHandler from GameParams that the view model factory receives.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<TestRepository> testRepositoryProvider;

    private Provider<Boolean> enabledProvider;

    private Provider<GameEvents.GameEventListener> gameEventListenerProvider;

    private Provider<GameInfo> gameInfoProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<TeldeRioRepository> teldeRioRepositoryProvider;

    private Provider<TeldeRioInteractor> teldeRioInteractorProvider;

    private Provider<BalanceBetChecker> balanceBetCheckerProvider;

    /**
     * Stored as a plain factory object, not a Provider; its only use is to be wrapped by
     * GameFeatureFactoryProvider.create.
     */
    private TeldeRioViewModelFactory teldeRioViewModelFactory;

    /**
     * Returns one fixed ViewFactory instance, so every TeldeRioGameFragment injected by this
     * component gets the same one.
     */
    private Provider<TeldeRioContract.ViewFactory> viewFactoryProvider;

    /**
     * initialize takes the inputs as arguments. Afterwards, only GameParams is kept as a field,
     * and TeldeRioState is reachable only through the three providers built from it.
     */
    private TeldeRioComponentImpl(GameParams gameDeps,
        TeldeRioState argument) {
      this.gameParams = gameDeps;
      initialize(gameDeps, argument);
    }

    /**
     * Order matters here. Each factory's create receives whatever provider object is in the field
     * at that moment, so a field must be assigned before any call that passes it. For example,
     * moving the sorted game types assignment above the WalletProvider assignment would give that
     * factory null.
     */
    private void initialize(final GameParams gameDeps,
        final TeldeRioState argument) {
      this.userManagerProvider = new UserInteractorProvider(gameDeps);
      this.gameStateProvider = new AccountProvider(gameDeps);
      this.gameStateReaderProvider = new WalletProvider(gameDeps);
      this.currencyInteractorProvider = new PrefsProvider(gameDeps);
      this.balanceManagerProvider = new TokenProvider(gameDeps);
      this.sortedGameTypesProvider = SortedGameTypesProviderFactory.create(this.gameStateReaderProvider);
      // Takes five adapters over GameParams plus the sorted game types provider, all assigned
      // above it.
      this.gamesInteractorProvider = PresenterFactory.create(this.userManagerProvider, this.gameStateProvider, this.gameStateReaderProvider, this.currencyInteractorProvider, this.balanceManagerProvider, this.sortedGameTypesProvider);
      this.gameTypeDataSourceProvider = new GamesRepositoryProvider(gameDeps);
      // Forms a chain of data source, repository and interactor: each factory wraps the provider
      // built in the statement before it.
      this.gameTypeRepositoryProvider = GameTypeRepositoryFactory.create(this.gameTypeDataSourceProvider);
      this.gameTypeInteractorProvider = ModelFactory.create(this.gameTypeRepositoryProvider);
      this.bonusResultProvider = new RulesProvider(gameDeps);
      this.analyticsProvider = new AnalyticsProvider(gameDeps);
      this.connectionObserverProvider = new ImageSourceProvider(gameDeps);
      this.dispatcherProvider = new SettingsProvider(gameDeps);
      this.paymentRouterProvider = new ErrorHandlerProvider(gameDeps);
      // These three read TeldeRioState instead of GameParams: the game type, the isLoading flag
      // and the isEnabled flag.
      this.gameTypeProvider = ConfigProvider.create(argument);
      this.loadingProvider = StateFlagProvider.create(argument);
      this.errorHandlerProvider = new DispatchersProvider(gameDeps);
      this.testRepositoryProvider = new UserManagerProvider(gameDeps);
      this.enabledProvider = FeatureFlagProvider.create(argument);
      // The holder screen's view model takes the games interactor and the game type.
      this.gameEventListenerProvider = TorsaRiaHolderViewModelFactory.create(this.gamesInteractorProvider, com.drarorix.gamesmodel.common.configs.TorsaRiaType.AFRICAN_ROULETTE);
      this.gameInfoProvider = new BalanceProvider(gameDeps);
      this.serviceGeneratorProvider = new GameConfigProvider(gameDeps);
      // The three mappers are created inline and not kept in fields; the repository also needs the
      // game info and service generator providers assigned just before it.
      this.teldeRioRepositoryProvider = TeldeRioRepositoryFactory.create(this.gameInfoProvider, this.serviceGeneratorProvider, ResultMapperFactory.create(), BetMapperFactory.create(), RequestMapperFactory.create());
      // Needs the games interactor, user manager, repository and dispatcher providers, all of
      // which are assigned earlier in this method.
      this.teldeRioInteractorProvider = TeldeRioInteractorFactory.create(this.gamesInteractorProvider, this.userManagerProvider, this.teldeRioRepositoryProvider, this.dispatcherProvider);
      this.balanceBetCheckerProvider = BalanceBetCheckerFactory.create(this.gamesInteractorProvider, this.balanceManagerProvider);
      this.teldeRioViewModelFactory = TeldeRioViewModelFactory.create(this.teldeRioInteractorProvider, this.gamesInteractorProvider, this.balanceBetCheckerProvider, this.balanceManagerProvider, this.errorHandlerProvider);
      // Wraps the view model factory as a ViewFactory provider; this is the only value
      // injectGameView hands out.
      this.viewFactoryProvider = GameFeatureFactoryProvider.create(this.teldeRioViewModelFactory);
    }

    /**
     * Pulls the event listener and image loader at injection time, so each injected fragment
     * receives whatever those return at that moment.
     */
    private TeldeRioFragment injectGameDialog(TeldeRioFragment instance) {
      TeldeRioFragmentInjector.injectGameEventListener(instance, this.gameEventListenerProvider.get());
      // Reads the image loader from the stored GameParams instead of a provider; a null result
      // throws NullPointerException from Dagger's check.
      TeldeRioFragmentInjector.injectImageManager(instance, Preconditions.checkNotNullFromComponent(this.gameParams.getImageLoader()));
      return instance;
    }

    private TeldeRioGameFragment injectGameView(TeldeRioGameFragment instance) {
      // Passes the same ViewFactory instance on every call, because the provider is an
      // InstanceFactory.
      TeldeRioGameFragmentInjector.injectViewFactory(instance, this.viewFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TeldeRioGameFragment dialog) {
      injectGameView(dialog);
    }

    @Override
    public void inject(TeldeRioFragment fragment) {
      injectGameDialog(fragment);
    }

    /**
     * Each adapter below keeps the GameParams and calls one of its getters on every get, without
     * caching. checkNotNullFromComponent turns a null result into a NullPointerException. This
     * adapter reads getServiceGenerator.
     */
    private static final class GameConfigProvider implements Provider<ServiceGenerator> {
      private final GameParams gameDeps;

      GameConfigProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getServiceGenerator());
      }
    }

    /**
     * Reads getPrefs and supplies it as the GameInfo that the TeldeRio repository receives.
     */
    private static final class BalanceProvider implements Provider<GameInfo> {
      private final GameParams gameDeps;

      BalanceProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameInfo get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getPrefs());
      }
    }

    /**
     * Reads getTestRepository, with the same null check.
     */
    private static final class UserManagerProvider implements Provider<TestRepository> {
      private final GameParams gameDeps;

      UserManagerProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public TestRepository get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getTestRepository());
      }
    }

    /**
     * Reads getErrorHandler; the view model factory receives the result.
     */
    private static final class DispatchersProvider implements Provider<ErrorHandler> {
      private final GameParams gameDeps;

      DispatchersProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getErrorHandler());
      }
    }

    /**
     * Reads getPaymentRouter, with the same null check.
     */
    private static final class ErrorHandlerProvider implements Provider<PaymentRouter> {
      private final GameParams gameDeps;

      ErrorHandlerProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public PaymentRouter get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getPaymentRouter());
      }
    }

    /**
     * Reads getDispatcherProvider; the TeldeRio interactor receives the result.
     */
    private static final class SettingsProvider implements Provider<DispatcherProvider> {
      private final GameParams gameDeps;

      SettingsProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getDispatcherProvider());
      }
    }

    /**
     * Reads getConnectionObserver, with the same null check.
     */
    private static final class ImageSourceProvider implements Provider<ConnectionObserver> {
      private final GameParams gameDeps;

      ImageSourceProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public ConnectionObserver get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getConnectionObserver());
      }
    }

    /**
     * Reads getAnalytics, with the same null check.
     */
    private static final class AnalyticsProvider implements Provider<Analytics> {
      private final GameParams gameDeps;

      AnalyticsProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getAnalytics());
      }
    }

    /**
     * Reads getBonusResult, with the same null check.
     */
    private static final class RulesProvider implements Provider<BonusResultProvider> {
      private final GameParams gameDeps;

      RulesProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public BonusResultProvider get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getBonusResult());
      }
    }

    /**
     * Reads getGameTypeDataSource, the start of the data source, repository and interactor chain.
     */
    private static final class GamesRepositoryProvider implements Provider<GameTypeDataSource> {
      private final GameParams gameDeps;

      GamesRepositoryProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameTypeDataSource get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getGameTypeDataSource());
      }
    }

    /**
     * Reads getBalanceManager, which the games interactor, the bet checker and the view model
     * factory receive.
     */
    private static final class TokenProvider implements Provider<BalanceManager> {
      private final GameParams gameDeps;

      TokenProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public BalanceManager get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getBalanceManager());
      }
    }

    /**
     * Reads getCurrencyInteractor for the games interactor.
     */
    private static final class PrefsProvider implements Provider<CurrencyInteractor> {
      private final GameParams gameDeps;

      PrefsProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getCurrencyInteractor());
      }
    }

    /**
     * Reads getGameStateReader, which feeds both the sorted game types factory and the games
     * interactor.
     */
    private static final class WalletProvider implements Provider<GameStateReader> {
      private final GameParams gameDeps;

      WalletProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameStateReader get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getGameStateReader());
      }
    }

    /**
     * Reads getGameState for the games interactor.
     */
    private static final class AccountProvider implements Provider<GameState> {
      private final GameParams gameDeps;

      AccountProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public GameState get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getGameState());
      }
    }

    /**
     * Reads getUserManager for the games interactor and the TeldeRio interactor.
     */
    private static final class UserInteractorProvider implements Provider<UserManager> {
      private final GameParams gameDeps;

      UserInteractorProvider(GameParams gameDeps) {
        this.gameDeps = gameDeps;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(gameDeps.getUserManager());
      }
    }
  }
}
