/*
 * Wires the cashback feature's objects from the app-wide AppDependencies and injects the two
 * cashback fragments. builder() hands out a factory whose create() builds a CashBackComponentImpl,
 * and its constructor runs initialize() once to link Provider objects into two chains. The
 * cashback chain runs from ServiceGenerator through CashBackService, CashBackRepository and
 * CashBackInfoRepository to CashBackInteractor. The balance chain ends in BalanceInteractor, and
 * both chains feed the presenter modules. Values needed while wiring come through small adapter
 * providers that call one AppDependencies getter on each get(); the fragment inject methods also
 * read a few getters directly.
 */
package cashback.di;

import currency.CurrencyInteractor;
import prefs.PrefsManager;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.balance.BalanceUseCaseFactory;
import app.balance.data.BalanceDataRepository;
import app.balance3.UserRepositoryFactory;
import app.cashback.CashBackRepository;
import app.cashback.CashBackRepositoryFactory;
import app.cashback2.CashBackInteractor;
import app.cashback2.GameProviderFactory;
import app.network2.ServiceGenerator;
import app.payment.router.LockedPaymentRouter;
import balance.AuthManagerFactory;
import balance.BalanceCache;
import balance.BalanceRepository;
import balance.casino.GameBalanceUseCase;
import balance.casino.GameBalanceUseCaseFactory;
import cashback.CashBackInfoRepository;
import cashback.CashBackInfoRepositoryFactory;
import cashback.mapping.CashBackInfoMapperFactory;
import cashback.presenters.CashBackPresenterModule;
import cashback.presenters.CashbackChoosingModule;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.user.UserManagerFactory;
import common.model.GameInfo;
import common.model.TestRepository;
import common.providers.AuthTokenProvider;
import common.providers.ClockProvider;
import connection.ConnectionObserver;
import di.dependencies.AppDependencies;
import games.favorites.FavoriteGamesProvider;
import games.filter.GamesFilterInteractor;
import javax.inject.Provider;
import org.melvorix.games_section.feature.cashback.data.services.CashBackService;
import org.melvorix.games_section.feature.cashback.presentation.fragments.CashbackChoosingFragment;
import org.melvorix.games_section.feature.cashback.presentation.fragments.CashbackChoosingFragmentInjector;
import org.melvorix.games_section.feature.cashback.presentation.fragments.TorsaRiaCashBackFragment;
import org.melvorix.games_section.feature.cashback.presentation.fragments.TorsaRiaCashBackFragmentInjector;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import userinfo.UserInfo;

/**
 * Holds only the entry point; all component state lives in the private nested implementation, one
 * per create() call.
 */
public final class CashBackComponent {
  /**
   * Private so the class cannot be instantiated; callers go through builder().
   */
  private CashBackComponent() {
  }

  /**
   * Each call returns a new builder with no state; every create() on it yields a separate
   * component with its own providers.
   */
  public static CashbackInjector.CashbackInjectorFactory builder() {
    return new CashBackComponentBuilder();
  }

  /**
   * Has no fields and takes nothing until create(), so each component is built from exactly one
   * AppDependencies.
   */
  private static final class CashBackComponentBuilder implements CashbackInjector.CashbackInjectorFactory {
    @Override
    public CashbackInjector create(AppDependencies appDependencies) {
      // A null AppDependencies fails here with a NullPointerException, before any adapter provider
      // captures it.
      dagger.internal.Preconditions.checkNotNull(appDependencies);
      // The service module takes no inputs and is made fresh per component; it is used only to
      // build the CashBackService provider in initialize().
      return new CashBackComponentImpl(new CashBackServiceModule(), appDependencies);
    }
  }

  /**
   * Implements the two injection methods; every provider field is assigned in initialize(), so all
   * are set once the constructor returns.
   */
  private static final class CashBackComponentImpl implements CashbackInjector {
    /**
     * Kept for the values the inject methods read directly from AppDependencies (app settings
     * manager, bonuses repository, date formatter), which have no provider field.
     */
    private final AppDependencies component;

    private final CashBackComponentImpl self = this;

    private Provider<GamesFilterInteractor> gamesFilterInteractorProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<CashBackService> cashBackServiceProvider;

    private Provider<GameInfo> gameInfoProvider;

    private Provider<CashBackRepository> cashBackRepositoryProvider;

    /**
     * Pairs cashBackRepositoryProvider with a mapper; its only consumer here is
     * GameProviderFactory, which builds the CashBackInteractor provider.
     */
    private Provider<CashBackInfoRepository> cashBackRemoteRepositoryProvider;

    /**
     * Shared by both screens: passed to the choosing module and to the cashback presenter module.
     */
    private Provider<CashBackInteractor> cashBackInteractorProvider;

    /**
     * Reused in four places: the choosing module, the user interactor, the balance interactor and
     * the cashback presenter module.
     */
    private Provider<UserManager> tokenManagerProvider;

    private Provider<Logger2> logManagerProvider;

    private Provider<ConnectionObserver> connectionProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Presenter source for the choosing fragment; ChoosingPresenterFactory delegates
     * createPresenter to it.
     */
    private CashbackChoosingModule choosingModule;

    private Provider<CashbackInjector.CashbackChoosingPresenterInjector> choosingPresenterProvider;

    private Provider<BalanceManager> balanceManagerProvider;

    private Provider<GameBalanceUseCase> gameBalanceUseCaseProvider;

    private Provider<BalanceCache> balanceCacheProvider;

    private Provider<BalanceNetworkApi> balanceApi;

    private Provider<BalanceRepository> balanceRepositoryProvider;

    private Provider<CurrencyInteractor> currencyInteractorProvider;

    /**
     * Combines the cache, the BalanceRepository provider, currency and a clock, and is the data
     * source of balanceInteractorProvider.
     */
    private Provider<BalanceDataRepository> balanceRepositoryProvider2;

    private Provider<UserInfo> userInfoProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<BalanceInteractor> balanceInteractorProvider;

    private Provider<FavoriteGamesProvider> favoriteGamesProvider;

    private Provider<org.melvorix.ui_common.router.RouterApi> routerProvider;

    private Provider<common.model.TestRepository> testRepositoryProvider;

    private Provider<app.payment.router.LockedPaymentRouter> lockedPaymentRouterProvider;

    /**
     * Takes fourteen providers from both chains; its get(router) backs
     * CashBackPresenterFactory.createPresenter.
     */
    private CashBackPresenterModule cashBackPresenterModule;

    private Provider<CashbackInjector.CashbackPresenterInjector> cashBackPresenterProvider;

    /**
     * Stores the dependencies for later direct reads, then wires every provider, so a component
     * can inject as soon as the constructor returns.
     */
    private CashBackComponentImpl(CashBackServiceModule cashBackServiceModuleParam,
        AppDependencies appDependenciesParam) {
      this.component = appDependenciesParam;
      initialize(cashBackServiceModuleParam, appDependenciesParam);
    }

    /**
     * Assignment order matters: each factory receives the current value of the fields it depends
     * on, so reading a field before its own assignment would pass null into the chain. For
     * example, cashBackServiceProvider must be set before CashBackRepositoryFactory.create
     * receives it, and tokenManagerProvider before the choosing module, user interactor and
     * balance interactor.
     */
    private void initialize(CashBackServiceModule cashBackServiceModuleParam,
        final AppDependencies appDependenciesParam) {
      this.gamesFilterInteractorProvider = new GamesFilterInteractorProvider(appDependenciesParam);
      this.serviceGeneratorProvider = new ServiceGeneratorProvider(appDependenciesParam);
      // The service comes from the module's provideCashBackService given the ServiceGenerator; see
      // CashBackServiceFactory.
      this.cashBackServiceProvider = CashBackServiceFactory.create(cashBackServiceModuleParam, serviceGeneratorProvider);
      // This one GameInfo provider is shared by the cashback repository and by the balance
      // repository built further down.
      this.gameInfoProvider = new GameInfoProvider(appDependenciesParam);
      this.cashBackRepositoryProvider = CashBackRepositoryFactory.create(cashBackServiceProvider, gameInfoProvider);
      // The mapper factory is created inline with no inputs.
      this.cashBackRemoteRepositoryProvider = CashBackInfoRepositoryFactory.create(cashBackRepositoryProvider, CashBackInfoMapperFactory.create());
      this.cashBackInteractorProvider = GameProviderFactory.create(cashBackRemoteRepositoryProvider);
      this.tokenManagerProvider = new UserManagerProvider(appDependenciesParam);
      this.logManagerProvider = new LogManagerProvider(appDependenciesParam);
      this.connectionProvider = new ConnectionProvider(appDependenciesParam);
      this.errorHandlerProvider = new ErrorHandlerProvider(appDependenciesParam);
      // The choosing screen gets only six providers, none from the balance chain.
      this.choosingModule = CashbackChoosingModule.create(gamesFilterInteractorProvider, cashBackInteractorProvider, tokenManagerProvider, logManagerProvider, connectionProvider, errorHandlerProvider);
      this.choosingPresenterProvider = ChoosingPresenterFactory.create(choosingModule);
      this.balanceManagerProvider = new BalanceManagerProvider(appDependenciesParam);
      this.balanceApi = new BalanceApiProvider(appDependenciesParam);
      // Built on the BalanceManager provider, which the presenter module also receives directly.
      this.gameBalanceUseCaseProvider = GameBalanceUseCaseFactory.create(balanceManagerProvider);
      this.balanceCacheProvider = new BalanceCacheProvider(appDependenciesParam);
      // Combines the network API, the same GameInfo as the cashback chain and an AuthTokenProvider
      // created inline.
      this.balanceRepositoryProvider = AuthManagerFactory.create(balanceApi, gameInfoProvider, AuthTokenProvider.create());
      this.currencyInteractorProvider = new CurrencyInteractorProvider(appDependenciesParam);
      // The cache, BalanceRepository and currency providers must all be assigned above this line;
      // the clock is created inline.
      this.balanceRepositoryProvider2 = UserRepositoryFactory.create(balanceCacheProvider, balanceRepositoryProvider, currencyInteractorProvider, ClockProvider.create());
      this.userInfoProvider = new UserInfoProvider(appDependenciesParam);
      // Pairs UserInfo with the shared UserManager; needed by both the balance interactor and the
      // presenter module.
      this.userInteractorProvider = UserManagerFactory.create(userInfoProvider, tokenManagerProvider);
      this.prefsManagerProvider = new PrefsManagerProvider(appDependenciesParam);
      // Top of the balance chain: the data repository plus user manager, user interactor and
      // prefs.
      this.balanceInteractorProvider = BalanceUseCaseFactory.create(balanceRepositoryProvider2, tokenManagerProvider, userInteractorProvider, prefsManagerProvider);
      // This adapter and the next three feed only the cashback presenter module.
      this.favoriteGamesProvider = new FavoriteGamesSourceProvider(appDependenciesParam);
      this.routerProvider = new RouterProvider(appDependenciesParam);
      this.testRepositoryProvider = new TestRepositoryProvider(appDependenciesParam);
      this.lockedPaymentRouterProvider = new LockedPaymentRouterProvider(appDependenciesParam);
      // Comes last because it takes providers from both chains; placed earlier it would capture
      // fields that are still null.
      this.cashBackPresenterModule = CashBackPresenterModule.create(gameBalanceUseCaseProvider, cashBackInteractorProvider, tokenManagerProvider, logManagerProvider, gamesFilterInteractorProvider, balanceInteractorProvider, connectionProvider, userInteractorProvider, favoriteGamesProvider, routerProvider, testRepositoryProvider, errorHandlerProvider, balanceManagerProvider, lockedPaymentRouterProvider);
      // InstanceFactory holds one CashBackPresenterFactory, so every injection into a cashback
      // fragment from this component gets that same instance.
      this.cashBackPresenterProvider = CashBackPresenterFactory.create(cashBackPresenterModule);
    }

    /**
     * Delegates to the private helper; the fragment it returns is ignored here.
     */
    @Override
    public void injectChoosing(CashbackChoosingFragment cashbackChoosingFragment) {
      injectChoosingFragment(cashbackChoosingFragment);
    }

    @Override
    public void injectCashBack(TorsaRiaCashBackFragment torsaRiaCashBackFragment) {
      injectCashBackFragment(torsaRiaCashBackFragment);
    }

    /**
     * Sets the presenter factory first, then the app settings manager read directly from
     * AppDependencies; if that getter returns null, checkNotNullFromComponent throws
     * NullPointerException and the fragment is left with only its presenter factory set.
     */
    private CashbackChoosingFragment injectChoosingFragment(
        CashbackChoosingFragment cashbackChoosingFragment) {
      CashbackChoosingFragmentInjector.injectPresenterFactory(cashbackChoosingFragment, choosingPresenterProvider.get());
      CashbackChoosingFragmentInjector.injectAppSettingsManager(cashbackChoosingFragment, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAppSettingsManager()));
      return cashbackChoosingFragment;
    }

    /**
     * Same pattern with three direct reads; if getBonusesRepository() returns null, the presenter
     * factory and app settings manager are already set on the fragment when the
     * NullPointerException is thrown.
     */
    private TorsaRiaCashBackFragment injectCashBackFragment(
        TorsaRiaCashBackFragment torsaRiaCashBackFragment) {
      TorsaRiaCashBackFragmentInjector.injectPresenterFactory(torsaRiaCashBackFragment, cashBackPresenterProvider.get());
      TorsaRiaCashBackFragmentInjector.injectAppSettingsManager(torsaRiaCashBackFragment, dagger.internal.Preconditions.checkNotNullFromComponent(component.getAppSettingsManager()));
      TorsaRiaCashBackFragmentInjector.injectBonusesRepository(torsaRiaCashBackFragment, dagger.internal.Preconditions.checkNotNullFromComponent(component.getBonusesRepository()));
      TorsaRiaCashBackFragmentInjector.injectDateFormatter(torsaRiaCashBackFragment, dagger.internal.Preconditions.checkNotNullFromComponent(component.getDateFormatter()));
      return torsaRiaCashBackFragment;
    }

    /**
     * Calls getAuthInteractor() on every get() with no caching, so it returns whatever
     * AppDependencies holds at that moment, and a null throws NullPointerException. The other
     * nested providers follow this same pattern with a different getter.
     */
    private static final class GamesFilterInteractorProvider implements Provider<GamesFilterInteractor> {
      private final AppDependencies component;

      GamesFilterInteractorProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public GamesFilterInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getAuthInteractor());
      }
    }

    /**
     * Root of the cashback chain, consumed through CashBackServiceFactory.
     */
    private static final class ServiceGeneratorProvider implements Provider<ServiceGenerator> {
      private final AppDependencies component;

      ServiceGeneratorProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ServiceGenerator get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getServiceGenerator());
      }
    }

    /**
     * Reads getAppSettingsManager(), the same getter whose result the fragments receive as their
     * app settings manager.
     */
    private static final class GameInfoProvider implements Provider<GameInfo> {
      private final AppDependencies component;

      GameInfoProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public GameInfo get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getAppSettingsManager());
      }
    }

    /**
     * Used by four consumers, more than any other provider here.
     */
    private static final class UserManagerProvider implements Provider<UserManager> {
      private final AppDependencies component;

      UserManagerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public UserManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getUserManager());
      }
    }

    private static final class LogManagerProvider implements Provider<Logger2> {
      private final AppDependencies component;

      LogManagerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public Logger2 get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getResourceManager());
      }
    }

    private static final class ConnectionProvider implements Provider<ConnectionObserver> {
      private final AppDependencies component;

      ConnectionProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ConnectionObserver get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getDeviceInfo());
      }
    }

    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final AppDependencies component;

      ErrorHandlerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public ErrorHandler get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getUiStringProvider());
      }
    }

    /**
     * Used twice: for GameBalanceUseCase and directly by the presenter module.
     */
    private static final class BalanceManagerProvider implements Provider<BalanceManager> {
      private final AppDependencies component;

      BalanceManagerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public BalanceManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getPromoRepository());
      }
    }

    private static final class BalanceCacheProvider implements Provider<BalanceCache> {
      private final AppDependencies component;

      BalanceCacheProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public BalanceCache get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getSipRepository());
      }
    }

    /**
     * Consumed only by AuthManagerFactory to build the BalanceRepository provider.
     */
    private static final class BalanceApiProvider implements Provider<BalanceNetworkApi> {
      private final AppDependencies component;

      BalanceApiProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public BalanceNetworkApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getBalanceNetworkApi());
      }
    }

    private static final class CurrencyInteractorProvider implements Provider<CurrencyInteractor> {
      private final AppDependencies component;

      CurrencyInteractorProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public CurrencyInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getLineRepository());
      }
    }

    /**
     * Consumed only by UserManagerFactory.
     */
    private static final class UserInfoProvider implements Provider<UserInfo> {
      private final AppDependencies component;

      UserInfoProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public UserInfo get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getGamesRepository());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final AppDependencies component;

      PrefsManagerProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public PrefsManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getLiveRepository());
      }
    }

    private static final class FavoriteGamesSourceProvider implements Provider<FavoriteGamesProvider> {
      private final AppDependencies component;

      FavoriteGamesSourceProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public FavoriteGamesProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getCaptchaInteractor());
      }
    }

    private static final class RouterProvider implements Provider<RouterApi> {
      private final AppDependencies component;

      RouterProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public RouterApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getRouter());
      }
    }

    private static final class TestRepositoryProvider implements Provider<TestRepository> {
      private final AppDependencies component;

      TestRepositoryProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public TestRepository get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getCoroutineDispatchers());
      }
    }

    /**
     * Its value reaches only CashBackPresenterModule.
     */
    private static final class LockedPaymentRouterProvider implements Provider<LockedPaymentRouter> {
      private final AppDependencies component;

      LockedPaymentRouterProvider(AppDependencies component) {
        this.component = component;
      }

      @Override
      public LockedPaymentRouter get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(component.getSearchPreferences());
      }
    }
  }
}
