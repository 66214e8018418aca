/*
 * Wraps one FavoriteGamesPresenterModule as the favourites members injector, exposed through a
 * Provider whose get() returns that single adapter. Each create(router) call passes the router
 * through to the module's createPresenter. The adapter itself keeps no router or presenter.
 */
package app.component;

import com.drarorix.gamesui.features.favorites.presenters.TorsaRiaFavoriteGamesPresenter;
import favoritegames.FavoriteGamesPresenterModule;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts FavoriteGamesPresenterModule to the favourites injector. The router is passed per
 * create call, so one module serves every fragment.
 */
public final class TorsaRiaFavoriteGamesPresenterProvider implements GamesUiComponent.FavoriteGamesMembersInjector {
  private final FavoriteGamesPresenterModule module;

  TorsaRiaFavoriteGamesPresenterProvider(FavoriteGamesPresenterModule module) {
    this.module = module;
  }

  public static Provider<GamesUiComponent.FavoriteGamesMembersInjector> provide(
      FavoriteGamesPresenterModule module) {
    // InstanceFactory holds this one adapter, which keeps the module for as long as the provider
    // lives.
    return InstanceFactory.create(new TorsaRiaFavoriteGamesPresenterProvider(module));
  }

  @Override
  public TorsaRiaFavoriteGamesPresenter create(NavigationRouter router) {
    return module.createPresenter(router);
  }
}
