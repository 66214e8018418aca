/*
 * Exposes a FilterPresenterModule as the filter members injector. provide() wraps a single adapter
 * in an InstanceFactory, so every get() returns that same adapter. create(router) hands the router
 * straight to the module's createPresenter and returns its presenter. Nothing is stored apart from
 * the module.
 */
package app.component;

import com.drarorix.gamesui.features.games.presenters.FilterPresenterModule;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaFilterPresenter;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts FilterPresenterModule to FilterMembersInjector. The router is passed per create
 * call instead of being held.
 */
public final class TorsaRiaFilterPresenterProvider implements GamesUiComponent.FilterMembersInjector {
  private final FilterPresenterModule module;

  TorsaRiaFilterPresenterProvider(FilterPresenterModule module) {
    this.module = module;
  }

  public static Provider<GamesUiComponent.FilterMembersInjector> provide(
      FilterPresenterModule module) {
    return InstanceFactory.create(new TorsaRiaFilterPresenterProvider(module));
  }

  @Override
  public TorsaRiaFilterPresenter create(NavigationRouter router) {
    return module.createPresenter(router);
  }
}
