package bravivik.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.five_dice_poker.presentation.game.BraviVikGamePresenterFactory;
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameViewModel;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * The view model factory the five dice poker game fragment gets: a new view model for the router
 * it hands in.
 */
public final class BraviVikGameDependenciesProvider implements BraviVikInjector.GameDependencies {
  private final BraviVikGamePresenterFactory gameFactory;

  BraviVikGameDependenciesProvider(BraviVikGamePresenterFactory gameFactory) {
    this.gameFactory = gameFactory;
  }

  public static Provider<BraviVikInjector.GameDependencies> create(
      BraviVikGamePresenterFactory gameFactory) {
    return InstanceFactory.create(new BraviVikGameDependenciesProvider(gameFactory));
  }

  @Override
  public BraviVikGameViewModel createViewModel(NavigationRouter router) {
    return gameFactory.createPresenter(router);
  }
}
