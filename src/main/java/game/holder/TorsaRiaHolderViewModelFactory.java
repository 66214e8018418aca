package game.holder;

import app.core.di.GameEvents;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * The GameEvents.GameEventListener of the game components: builds the holder screen's view model
 * with the router that screen hands in.
 */
public final class TorsaRiaHolderViewModelFactory implements GameEvents.GameEventListener {
  private TorsaRiaHolderViewModelFactory() {
  }

  public static Provider<GameEvents.GameEventListener> create() {
    return InstanceFactory.create(new TorsaRiaHolderViewModelFactory());
  }

  @Override
  public TorsaRiaHolderViewModel createViewModel(NavigationRouter router) {
    return new TorsaRiaHolderViewModel(router);
  }
}
