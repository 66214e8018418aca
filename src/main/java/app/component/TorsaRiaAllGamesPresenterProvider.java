package app.component;

import com.drarorix.gamesui.features.games.presenters.AllGamesPresenterModule;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaAllGamesWithFavoritesPresenter;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts AllGamesPresenterModule to AllGamesMembersInjector. The router arrives with each
 * create call rather than at construction, so one module serves every fragment.
 */
public final class TorsaRiaAllGamesPresenterProvider implements GamesUiComponent.AllGamesMembersInjector {
  private final AllGamesPresenterModule module;

  /**
   * Package-private, so outside code goes through provide(), which wraps the instance via
   * InstanceFactory.
   */
  TorsaRiaAllGamesPresenterProvider(AllGamesPresenterModule module) {
    this.module = module;
  }

  public static Provider<GamesUiComponent.AllGamesMembersInjector> provide(
      AllGamesPresenterModule module) {
    return InstanceFactory.create(new TorsaRiaAllGamesPresenterProvider(module));
  }

  @Override
  public TorsaRiaAllGamesWithFavoritesPresenter create(NavigationRouter router) {
    return module.createPresenter(router);
  }
}
