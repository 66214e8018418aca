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
      GamesModule gamesModule = new GamesModule();
      gamesModule.setAppDependencies(appDependencies);
      gamesModule.setContext(appDependencies.getContext());
      gamesModule.setUserManager(appDependencies.getUserManager());
      fillFromAppGraph(gamesModule, appDependencies.getContext().getApplicationContext());
      return com.melvorix.torsaria.di.DaggerGamesComponent.builder().setModule(gamesModule).build();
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
    }
  }
}
