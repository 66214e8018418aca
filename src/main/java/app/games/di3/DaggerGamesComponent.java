package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import com.melvorix.torsaria.di.GamesModule;
import dagger.internal.Preconditions;

/**
 * Entry of the games graph for the game screens: it takes what the application hands them
 * (AppDependencies) and builds the games component they inject from
 * (com.melvorix.torsaria.di.GamesComponent). Nothing is cached here; each build gives a new
 * component over a new GamesModule.
 */
public final class DaggerGamesComponent {
  private DaggerGamesComponent() {
  }

  /**
   * Returns a new Factory on every call; factories keep no state.
   */
  public static Factory create() {
    return new Factory();
  }

  /**
   * A games module filled from what the application hands the game screens and from the
   * application's own graph; the games screens' graph (gamesui FeatureGamesComponent) takes one too.
   */
  public static GamesModule gamesModule(AppDependencies appDependencies) {
    Preconditions.checkNotNull(appDependencies);
    GamesModule gamesModule = new GamesModule();
    gamesModule.setAppDependencies(appDependencies);
    gamesModule.setContext(appDependencies.getContext());
    gamesModule.setUserManager(appDependencies.getUserManager());
    Factory.fillFromAppGraph(gamesModule, appDependencies.getContext().getApplicationContext());
    return gamesModule;
  }

  public static final class Factory {
    private Factory() {
    }

    /**
     * Both arguments must be non-null. The module's context, user manager and app dependencies are
     * taken from appDependencies, and the app-wide holders the application graph exports from
     * that graph (fillFromAppGraph).
     */
    public GamesComponent build(AppDependencies appDependencies, GameTypeProvider gameTypeProvider) {
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(gameTypeProvider);
      return com.melvorix.torsaria.di.DaggerGamesComponent.builder().setModule(gamesModule(appDependencies)).build();
    }

    /**
     * The app-wide holders that the application's own graph exports (api services, game state,
     * screen balance, payment router) are taken from it when the application holds that graph.
     */
    private static void fillFromAppGraph(GamesModule gamesModule, android.content.Context application) {
      if (!(application instanceof org.melvorix.slots.presentation.application.ApplicationLoader)) return;
      org.melvorix.slots.di.AppComponent appComponent =
          ((org.melvorix.slots.presentation.application.ApplicationLoader) application).getAppComponent();
      gamesModule.setApiServiceProvider(appComponent.getApiServiceProvider());
      gamesModule.setGameStateReader(appComponent.getGameStateReader());
      gamesModule.setBalanceManager(appComponent.getBalanceManager());
      gamesModule.setUserInteractor(appComponent.appUserInteractor());
      gamesModule.setPaymentRouter(appComponent.getPaymentRouter());
      gamesModule.setImageLoader(appComponent.getImageLoader());
      gamesModule.setAppBalanceInteractor(appComponent.appBalanceInteractor());
      gamesModule.setTorsaRiaFilterInteractor(new app.di.factory.TorsaRiaFilterInteractor(appComponent.getFavoritesRepository()));
      gamesModule.setNavigationRouter(appComponent.authGuardNavigationRouter());
      fillFromAppModule(gamesModule, appComponent.appModule());
    }

    /**
     * The games library's holders, from the application's AppModule as the older application
     * graph filled them (one balance interactor, games manager and cases store per games module).
     */
    private static void fillFromAppModule(GamesModule gamesModule, org.melvorix.slots.di.AppModule appModule) {
      gamesModule.setGamesServiceGenerator(appModule.provideGamesServiceGenerator());
      gamesModule.setAppSettingsManager(appModule.getAppSettingsManager());
      gamesModule.setImageManager(new org.melvorix.slots.util.ImageManagerImpl(appModule.getCasinoUrlDataSource()));
      gamesModule.setStringsManager(new org.melvorix.slots.util.StringsManagerImpl());
      gamesModule.setLogManager(appModule.getLogManager());
      gamesModule.setDialogNavigator(new org.melvorix.slots.common.DialogNavigatorImpl());
      gamesModule.setRouter(appModule.getRouter());
      gamesModule.setTorsaRiaDataStore(appModule.getTorsaRiaDataStore());
      gamesModule.setCasinoUrlDataSource(appModule.getCasinoUrlDataSource());
      gamesModule.setWaitDialogManager(appModule.getWaitDialogManager());
      gamesModule.setBalanceInteractor(new com.melvorix.balance.change_balance.domain.BalanceInteractor(
          new com.melvorix.balance.change_balance.repository.NewBalanceRepository(appModule.getBalanceDataSource()),
          appModule.getProvideUserManager(), appModule.getCurrencyManager()));
      gamesModule.setTorsaRiaManager(new com.drarorix.gamesmodel.games.managers.TorsaRiaManager(
          new com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository(appModule.getServiceGenerator(),
              appModule.getTorsaRiaDataStore(), appModule.getAppSettingsManager(), appModule.getGamesMainConfig())));
      gamesModule.setGamesMainConfig(appModule.getGamesMainConfig());
      gamesModule.setCasesDataStore(new com.melvorix.torsaria.features.cases.repositories.CasesDataStore());
    }
  }
}
