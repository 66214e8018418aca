package melnora;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.galrolor.presentation.game.GalroLorGamePresenterFactory;
import org.melvorix.galrolor.presentation.game.GalroLorGameViewModel;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * The view model factory the GalroLor game fragment gets: a new view model for the router it hands
 * in.
 */
public final class GalroLorViewContractProvider implements GalroLorView.GalroLorViewContract {
  private final GalroLorGamePresenterFactory gameFactory;

  GalroLorViewContractProvider(GalroLorGamePresenterFactory gameFactory) {
    this.gameFactory = gameFactory;
  }

  public static Provider<GalroLorView.GalroLorViewContract> create(
      GalroLorGamePresenterFactory gameFactory) {
    return InstanceFactory.create(new GalroLorViewContractProvider(gameFactory));
  }

  @Override
  public GalroLorGameViewModel createViewModel(NavigationRouter router) {
    return gameFactory.createPresenter(router);
  }
}
