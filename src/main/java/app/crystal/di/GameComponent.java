/*
 * Builds the dependency graph for the crystal game screen. The Factory checks both inputs for null
 * and creates the component, whose constructor wires every provider once in initialize. Adapter
 * providers read single collaborators from GameParams on each get, and factory providers combine
 * them into a repository, interactors and the two view models, which getNavigator exposes through
 * a class-keyed map. The bonus fragment is filled through setDependencies. Only the local data
 * source is wrapped here to be created once.
 */
package app.crystal.di;

import androidx.lifecycle.ViewModel;
import app.analytics.Analytics;
import app.balance.BalanceManager;
import app.bet2.GameTypeInteractor;
import app.bet2.GamesInteractor;
import app.bet2.ModelFactory;
import app.bet2.PresenterFactory;
import app.cache.crystal.CrystalBalanceSource;
import app.cache.crystal.CrystalBalanceSourceFactory;
import app.cache.crystal.CrystalPayoutSource;
import app.cache.crystal.CrystalPayoutSourceFactory;
import app.cache.crystal.CrystalStateSource;
import app.cache.crystal.CrystalStateSourceFactory;
import app.core.di.GameEvents;
import app.core.di.GameParams;
import app.crystal.mappers.CrystalResponseMapper;
import app.crystal.mappers.CrystalResponseMapperFactory;
import app.crystal.mappers.CrystalRoundMapper;
import app.crystal.mappers.CrystalRoundMapperFactory;
import app.crystal.mappers.CrystalRoundsStateMapper;
import app.crystal.mappers.CrystalRoundsStateMapperFactory;
import app.crystal.mappers.CrystalCoefMapperFactory;
import app.crystal.mappers.StatusBetMapperFactory;
import app.crystal.mappers.WinComboMapperFactory;
import app.crystal2.CrystalGameBonusFragment;
import app.crystal2.CrystalGameBonusFragmentInjector;
import app.network2.ServiceGenerator;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SortedGameTypesProviderFactory;
import app.payment.router.PaymentRouter;
import telvalio.BonusResultProvider;
import com.melvorix.onexuser.domain.managers.UserManager;
import common.model.GameInfo;
import common.model.TestRepository;
import connection.ConnectionObserver;
import coroutines.dispatchers.DispatcherProvider;
import crystaldata.CrystalLocalDataSource;
import crystaldata.CrystalRemoteDataSource;
import crystaldata.CrystalRemoteDataSourceFactory;
import currency.CurrencyInteractor;
import game.holder.TorsaRiaHolderViewModelFactory;
import dy.GameTypeRepository;
import dy.GameTypeRepositoryFactory;
import gameplay.GameState;
import gameplay.GameStateReader;
import games.presentation.BalanceBetChecker;
import games.presentation.BalanceBetCheckerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import org.melvorix.core.data.BonusEnabledTypeMapperFactory;
import org.melvorix.core.data.BonusTypeMapperFactory;
import org.melvorix.core.data.GameTypeDataSource;
import org.melvorix.core.data.LuckyWheelBonusMapper;
import org.melvorix.core.data.LuckyWheelBonusMapperFactory;
import org.melvorix.crystal.data.repositories.CrystalRepository;
import org.melvorix.crystal.data.repositories.CrystalRepositoryFactory;
import org.melvorix.crystal.presentation.game.CrystalBonusPresenterFactory;
import org.melvorix.crystal.presentation.game.CrystalCoeffsDataViewModel;
import org.melvorix.crystal.presentation.game.CrystalGameFragment;
import org.melvorix.crystal.presentation.game.CrystalGameViewModel;
import org.melvorix.crystal.presentation.game.CrystalGamePresenterFactory;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import org.melvorix.ui_common.router.RouterApi;
import viewmodel.factory.MapViewModelFactory;

import java.util.Map;

public final class GameComponent {
  private GameComponent() {
  }

  /**
   * Each call returns a new stateless factory, and each create on it builds an independent
   * component with its own providers.
   */
  public static CrystalGameComponent.Factory builder() {
    return new Factory();
  }

  private static final class Factory implements CrystalGameComponent.Factory {
    @Override
    public CrystalGameComponent create(GameParams depsCrystal,
        NavigationRouter routerCrystal) {
      // Both arguments are checked up front, so a null fails at creation instead of on some later
      // get.
      Preconditions.checkNotNull(depsCrystal);
      Preconditions.checkNotNull(routerCrystal);
      return new CrystalGameComponentImpl(depsCrystal, routerCrystal);
    }
  }

  private static final class CrystalGameComponentImpl implements CrystalGameComponent {
    /**
     * Kept because getBrilaRel reads the image loader straight from the params on each call rather
     * than through a provider.
     */
    private final GameParams crystalGameDependencies;

    private final CrystalGameComponentImpl crystalGameComponentImpl = this;

    /**
     * Provider fields are assigned once in initialize and only read afterwards by the other
     * methods.
     */
    private Provider<UserManager> provideUserManagerProvider;

    private Provider<GameState> provideUserInfoProvider;

    private Provider<BalanceManager> provideProfileProvider;

    private Provider<SortedGameTypesProvider> promoProvider;

    private Provider<GameStateReader> provideGameStateReaderProvider;

    private Provider<CurrencyInteractor> provideCurrencyInteractorProvider;

    private Provider<GamesInteractor> provideGamesInteractorProvider;

    private Provider<GameTypeDataSource> provideGameTypeDataSourceProvider;

    private Provider<GameTypeRepository> provideCoreLibModelProvider;

    private Provider<GameTypeInteractor> provideGameTypeInteractorProvider;

    private Provider<BonusResultProvider> provideCrystalGameAnalyticsProvider;

    private Provider<ConnectionObserver> provideConnectionObserverProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<PaymentRouter> providePaymentRouterProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<TestRepository> provideTestRepositoryProvider;

    private Provider<GameEvents.GameEventListener> provideGameEventListenerProvider;

    private Provider<GameInfo> provideCrystalInfoProvider;

    private Provider<ServiceGenerator> provideServiceGeneratorProvider;

    private Provider<CrystalRemoteDataSource> crystalRemoteDataSourceProvider;

    private Provider<CrystalLocalDataSource> bindGameConfigSourceProvider;

    private Provider<CrystalRoundMapper> provideWinBetMapperProvider;

    private Provider<CrystalRoundsStateMapper> provideStageMapperProvider;

    private Provider<LuckyWheelBonusMapper> provideBonusMapperProvider;

    private Provider<CrystalResponseMapper> provideResponseMapperProvider;

    private Provider<CrystalRepository> provideCrystalRepositoryProvider;

    private Provider<CrystalPayoutSource> CrystalPayoutSourceProvider;

    private Provider<CrystalStateSource> CrystalStateSourceProvider;

    private Provider<BalanceBetChecker> provideBalanceBetCheckerProvider;

    private Provider<RouterApi> provideRouterApiProvider;

    private Provider<NavigationRouter> bindNavigatorProvider;

    private Provider<CrystalGameViewModel> CrystalGameViewModelProvider;

    private Provider<CrystalBalanceSource> CrystalBalanceSourceProvider;

    private Provider<CrystalCoeffsDataViewModel> CrystalResultViewModelProvider;

    private CrystalGameComponentImpl(GameParams depsCrystalParam,
        NavigationRouter routerCrystalParam) {
      this.crystalGameDependencies = depsCrystalParam;
      // initialize must run here, before any other method, since the provider fields stay null
      // until it does.
      initialize(depsCrystalParam, routerCrystalParam);

    }

    /**
     * Order of assignment matters: each factory create call captures the provider objects the
     * fields hold at that moment, so reading a field before it is assigned would capture null. For
     * example, promoProvider needs the game state reader provider, and PresenterFactory needs
     * promoProvider plus the five adapters above it.
     */
    private void initialize(final GameParams depsCrystalParam,
        final NavigationRouter routerCrystalParam) {
      // Adapter providers capture only the params object; the matching getter runs on every get,
      // and a null result throws there instead of being returned.
      this.provideUserManagerProvider = new CrystalGameComponentImpl.UserManagerProvider(depsCrystalParam);
      this.provideUserInfoProvider = new CrystalGameComponentImpl.UserInfoProvider(depsCrystalParam);
      this.provideGameStateReaderProvider = new CrystalGameComponentImpl.GameStateReaderProvider(depsCrystalParam);
      this.provideCurrencyInteractorProvider = new CrystalGameComponentImpl.SettingsProvider(depsCrystalParam);
      this.provideProfileProvider = new CrystalGameComponentImpl.ProfileProvider(depsCrystalParam);
      // Built from the game state reader provider assigned above, which is why that assignment
      // must come first.
      this.promoProvider = SortedGameTypesProviderFactory.create(provideGameStateReaderProvider);
      // PresenterFactory builds a new GamesInteractor on every get, so each consumer's get, such
      // as the view model's or the balance checker's, receives a separate instance.
      this.provideGamesInteractorProvider = PresenterFactory.create(provideUserManagerProvider, provideUserInfoProvider, provideGameStateReaderProvider, provideCurrencyInteractorProvider, provideProfileProvider, promoProvider);
      // Game type chain: a data source from the params, a repository over it, then ModelFactory
      // wrapping that repository in a new GameTypeInteractor per get.
      this.provideGameTypeDataSourceProvider = new CrystalGameComponentImpl.GameTypeDataSourceProvider(depsCrystalParam);
      this.provideCoreLibModelProvider = GameTypeRepositoryFactory.create(provideGameTypeDataSourceProvider);
      this.provideGameTypeInteractorProvider = ModelFactory.create(provideCoreLibModelProvider);
      this.provideCrystalGameAnalyticsProvider = new CrystalGameComponentImpl.BonusProvider(depsCrystalParam);
      this.provideConnectionObserverProvider = new CrystalGameComponentImpl.NetworkProvider(depsCrystalParam);
      this.provideDispatcherProvider = new CrystalGameComponentImpl.PrefsProvider(depsCrystalParam);
      this.providePaymentRouterProvider = new CrystalGameComponentImpl.RatesProvider(depsCrystalParam);
      this.provideErrorHandlerProvider = new CrystalGameComponentImpl.UtilsProvider(depsCrystalParam);
      this.provideTestRepositoryProvider = new CrystalGameComponentImpl.DispatchersProvider(depsCrystalParam);
      // The holder screen's view model takes only the screen's router.
      this.provideGameEventListenerProvider = TorsaRiaHolderViewModelFactory.create();
      // Supplies GameInfo through the params' getPrefs getter; it is the first input of the
      // repository below.
      this.provideCrystalInfoProvider = new CrystalGameComponentImpl.CoroutineProvider(depsCrystalParam);
      this.provideServiceGeneratorProvider = new CrystalGameComponentImpl.NetworkUtilProvider(depsCrystalParam);
      // Remote source built from the service generator provider assigned just above.
      this.crystalRemoteDataSourceProvider = CrystalRemoteDataSourceFactory.create(provideServiceGeneratorProvider);
      // DoubleCheck memoizes the module's local data source, so every repository this component
      // creates shares one instance, made on first use under locking.
      this.bindGameConfigSourceProvider = DoubleCheck.provider(RepositoryFactory.getInstance());
      // Mapper chain: the round mapper wraps a win-combo mapper, the rounds-state mapper wraps the
      // round mapper, and the response mapper combines a status mapper, that state mapper and the
      // lucky-wheel bonus mapper.
      this.provideWinBetMapperProvider = CrystalRoundMapperFactory.create(WinComboMapperFactory.create());
      this.provideStageMapperProvider = CrystalRoundsStateMapperFactory.create(provideWinBetMapperProvider);
      this.provideBonusMapperProvider = LuckyWheelBonusMapperFactory.create(BonusTypeMapperFactory.create(), BonusEnabledTypeMapperFactory.create());
      this.provideResponseMapperProvider = CrystalResponseMapperFactory.create(StatusBetMapperFactory.create(), provideStageMapperProvider, provideBonusMapperProvider);
      // Combines game info, user manager, the remote and memoized local sources, the response
      // mapper and a coefficient mapper; the payout, state and balance sources below all derive
      // from this one provider.
      this.provideCrystalRepositoryProvider = CrystalRepositoryFactory.create(provideCrystalInfoProvider, provideUserManagerProvider, crystalRemoteDataSourceProvider, bindGameConfigSourceProvider, provideResponseMapperProvider, CrystalCoefMapperFactory.create());
      this.CrystalPayoutSourceProvider = CrystalPayoutSourceFactory.create(provideCrystalRepositoryProvider, provideUserInfoProvider);
      this.CrystalStateSourceProvider = CrystalStateSourceFactory.create(provideCrystalRepositoryProvider);
      // The balance checker reuses the games interactor and balance manager providers already
      // assigned.
      this.provideBalanceBetCheckerProvider = BalanceBetCheckerFactory.create(provideGamesInteractorProvider, provideProfileProvider);
      // Router read from the params, separate from the navigation router passed to create.
      this.provideRouterApiProvider = new CrystalGameComponentImpl.RouterProvider(depsCrystalParam);
      // Wraps the router passed to create, so every get returns that same instance.
      this.bindNavigatorProvider = InstanceFactory.create(routerCrystalParam);
      // The provider's type is CrystalGameViewModel, and that class is its key in the view model map.
      this.CrystalGameViewModelProvider = CrystalGamePresenterFactory
          .create(provideGamesInteractorProvider, CrystalPayoutSourceProvider, CrystalStateSourceProvider, provideBalanceBetCheckerProvider, provideRouterApiProvider, provideErrorHandlerProvider, bindNavigatorProvider);
      // Balance source for the bonus view model, built from the same repository provider as the
      // payout and state sources.
      this.CrystalBalanceSourceProvider = CrystalBalanceSourceFactory.create(provideCrystalRepositoryProvider);
      // Bonus view model provider, registered under CrystalCoeffsDataViewModel in the view model
      // map.
      this.CrystalResultViewModelProvider = CrystalBonusPresenterFactory.create(provideErrorHandlerProvider, CrystalBalanceSourceProvider);
    }

    /**
     * Calls get on the event listener provider for each injection and hands the result to the
     * fragment's injector, so every injected fragment receives the value of its own get.
     */
    private CrystalGameBonusFragment injectCrystalGameBonusFragment(
        CrystalGameBonusFragment instance) {
      CrystalGameBonusFragmentInjector.injectFactory(instance, provideGameEventListenerProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Two entries keyed by view model class; the raw Provider casts let the typed providers fit
      // Provider<ViewModel>. A view model class not listed here has no provider in the map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(CrystalGameViewModel.class, (Provider) CrystalGameViewModelProvider).put(CrystalCoeffsDataViewModel.class, (Provider) CrystalResultViewModelProvider).build();
    }

    @Override
    public void setDependencies(CrystalGameBonusFragment fragment) {
      // Entry point for the bonus fragment; it is filled in place, so nothing is returned.
      injectCrystalGameBonusFragment(fragment);
    }

    @Override
    public void setGameUi(CrystalGameFragment gameUi) {
    }

    @Override
    public MapViewModelFactory getNavigator() {
      // Wraps a freshly built map on each call, while the providers inside it are the component's
      // shared fields.
      return new MapViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public imageloader.ImageLoader getBrilaRel() {
      // Reads the image loader from the params on each call; a null result throws instead of being
      // returned.
      return Preconditions.checkNotNullFromComponent(crystalGameDependencies.getImageLoader());
    }

    /**
     * UserManager adapter; it feeds both the games interactor and the repository.
     */
    private static final class UserManagerProvider implements Provider<UserManager> {
      private final GameParams depsCrystal;

      UserManagerProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getUserManager());
      }
    }

    /**
     * GameState adapter, passed in the userInfoProvider slot of the games interactor and to the
     * payout source.
     */
    private static final class UserInfoProvider implements Provider<GameState> {
      private final GameParams depsCrystal;

      UserInfoProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public GameState get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getGameState());
      }
    }

    /**
     * GameStateReader adapter, shared by the games interactor and the sorted game types provider.
     */
    private static final class GameStateReaderProvider implements Provider<GameStateReader> {
      private final GameParams depsCrystal;

      GameStateReaderProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public GameStateReader get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getGameStateReader());
      }
    }

    /**
     * BalanceManager adapter, used by the games interactor and the balance checker.
     */
    private static final class ProfileProvider implements Provider<BalanceManager> {
      private final GameParams depsCrystal;

      ProfileProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public BalanceManager get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getBalanceManager());
      }
    }

    /**
     * GameTypeDataSource adapter at the start of the game type chain.
     */
    private static final class GameTypeDataSourceProvider implements Provider<GameTypeDataSource> {
      private final GameParams depsCrystal;

      GameTypeDataSourceProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public GameTypeDataSource get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getGameTypeDataSource());
      }
    }

    private static final class BonusProvider implements Provider<BonusResultProvider> {
      private final GameParams depsCrystal;

      BonusProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public BonusResultProvider get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getBonusResult());
      }
    }

    private static final class GamesProvider implements Provider<Analytics> {
      private final GameParams depsCrystal;

      GamesProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getAnalytics());
      }
    }

    /**
     * CurrencyInteractor adapter for the games interactor.
     */
    private static final class SettingsProvider implements Provider<CurrencyInteractor> {
      private final GameParams depsCrystal;

      SettingsProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getCurrencyInteractor());
      }
    }

    private static final class NetworkProvider implements Provider<ConnectionObserver> {
      private final GameParams depsCrystal;

      NetworkProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public ConnectionObserver get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getConnectionObserver());
      }
    }

    private static final class PrefsProvider implements Provider<DispatcherProvider> {
      private final GameParams depsCrystal;

      PrefsProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getDispatcherProvider());
      }
    }

    private static final class RatesProvider implements Provider<PaymentRouter> {
      private final GameParams depsCrystal;

      RatesProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public PaymentRouter get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getPaymentRouter());
      }
    }

    /**
     * ErrorHandler adapter shared by both view models.
     */
    private static final class UtilsProvider implements Provider<ErrorHandler> {
      private final GameParams depsCrystal;

      UtilsProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getErrorHandler());
      }
    }

    private static final class DispatchersProvider implements Provider<TestRepository> {
      private final GameParams depsCrystal;

      DispatchersProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public TestRepository get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getTestRepository());
      }
    }

    private static final class CoroutineProvider implements Provider<GameInfo> {
      private final GameParams depsCrystal;

      CoroutineProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public GameInfo get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getPrefs());
      }
    }

    /**
     * ServiceGenerator adapter feeding the remote data source.
     */
    private static final class NetworkUtilProvider implements Provider<ServiceGenerator> {
      private final GameParams depsCrystal;

      NetworkUtilProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getServiceGenerator());
      }
    }

    /**
     * RouterApi adapter passed to the game view model.
     */
    private static final class RouterProvider implements Provider<RouterApi> {
      private final GameParams depsCrystal;

      RouterProvider(GameParams depsCrystal) {
        this.depsCrystal = depsCrystal;
      }

      @Override
      public RouterApi get() {
        return Preconditions.checkNotNullFromComponent(depsCrystal.getRouter());
      }
    }
  }
}
