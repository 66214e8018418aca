/*
 * Adapts a TeldeRioViewModelFactory to the TeldeRioContract.ViewFactory interface by forwarding
 * createViewModel with the same router. It is exposed to the component as a Provider.
 */
package app.telderio.di;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.african_roulette.presentation.game.TeldeRioViewModel;
import org.melvorix.african_roulette.presentation.game.TeldeRioViewModelFactory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class GameFeatureFactoryProvider implements TeldeRioContract.ViewFactory {
  private final TeldeRioViewModelFactory gameFactory;

  GameFeatureFactoryProvider(TeldeRioViewModelFactory gameFactory) {
    this.gameFactory = gameFactory;
  }

  public static Provider<TeldeRioContract.ViewFactory> create(
      TeldeRioViewModelFactory gameFactory) {
    // InstanceFactory returns this one adapter on every get, so every fragment injected through it
    // shares one view factory.
    return InstanceFactory.create(new GameFeatureFactoryProvider(gameFactory));
  }

  @Override
  public TeldeRioViewModel createViewModel(NavigationRouter router) {
    return gameFactory.createViewModel(router);
  }
}
