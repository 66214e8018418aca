/*
 * Exposes a GamesPresenterModule as the games members injector through an InstanceFactory, so all
 * callers of get() share one adapter. Each create(router) forwards the router to the module's
 * createPresenter, letting one module serve many fragments with different routers.
 */
package app.component;

import com.drarorix.gamesui.features.games.presenters.GamesPresenterModule;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaPresenter;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts GamesPresenterModule to GamesMembersInjector. The router is supplied per create
 * call instead of being stored.
 */
public final class TorsaRiaPresenterProvider implements GamesUiComponent.GamesMembersInjector {
  private final GamesPresenterModule module;

  TorsaRiaPresenterProvider(GamesPresenterModule module) {
    this.module = module;
  }

  public static Provider<GamesUiComponent.GamesMembersInjector> provide(
      GamesPresenterModule module) {
    return InstanceFactory.create(new TorsaRiaPresenterProvider(module));
  }

  @Override
  public TorsaRiaPresenter create(NavigationRouter router) {
    return module.createPresenter(router);
  }
}
