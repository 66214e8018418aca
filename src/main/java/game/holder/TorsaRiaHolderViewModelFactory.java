package game.holder;

import app.bet2.GamesInteractor;
import app.core.di.GameEvents;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * The GameEvents.GameEventListener of the game components: builds the holder screen's view model
 * with the router that screen hands in. A component that names its games interactor and game type
 * gets a holder with the bet panel and the other controls around its game.
 */
public final class TorsaRiaHolderViewModelFactory implements GameEvents.GameEventListener {
  private final Provider<GamesInteractor> gamesInteractorProvider;
  private final TorsaRiaType gameType;

  private TorsaRiaHolderViewModelFactory(Provider<GamesInteractor> gamesInteractorProvider, TorsaRiaType gameType) {
    this.gamesInteractorProvider = gamesInteractorProvider;
    this.gameType = gameType;
  }

  public static Provider<GameEvents.GameEventListener> create() {
    return InstanceFactory.create(new TorsaRiaHolderViewModelFactory(null, null));
  }

  public static Provider<GameEvents.GameEventListener> create(Provider<GamesInteractor> gamesInteractorProvider, TorsaRiaType gameType) {
    return InstanceFactory.create(new TorsaRiaHolderViewModelFactory(gamesInteractorProvider, gameType));
  }

  @Override
  public TorsaRiaHolderViewModel createViewModel(NavigationRouter router) {
    if (gamesInteractorProvider == null) return new TorsaRiaHolderViewModel(router, null, null);
    return new TorsaRiaHolderViewModel(router, gamesInteractorProvider.get(), gameType);
  }
}
