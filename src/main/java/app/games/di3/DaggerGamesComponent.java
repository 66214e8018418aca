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
     * taken from appDependencies; its other app-wide holders are left to whoever set up the games
     * graph, as for every GamesModule.
     */
    public GamesComponent build(AppDependencies appDependencies, GameTypeProvider gameTypeProvider) {
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(gameTypeProvider);
      GamesModule gamesModule = new GamesModule();
      gamesModule.setAppDependencies(appDependencies);
      gamesModule.setContext(appDependencies.getContext());
      gamesModule.setUserManager(appDependencies.getUserManager());
      return com.melvorix.torsaria.di.DaggerGamesComponent.builder().setModule(gamesModule).build();
    }
  }
}
