/*
 * Implements GamesComponent.RockPaperScissorsComponent by delegating to a
 * RockPaperScissorsPresenter_Factory. Each createPresenter call passes the NavigationRouter
 * through and returns the wrapped factory's RockPaperScissorsPresenter directly, holding no other
 * state.
 */
package app.games.di3;

import com.melvorix.torsaria.di.GamesComponent;
import app.rockpaperscissors.di.RockPaperScissorsPresenter_Factory;
import com.melvorix.torsaria.features.rockpaperscissors.presenters.RockPaperScissorsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RockPaperScissorsPresenterFactory implements GamesComponent.RockPaperScissorsComponent {
  private final RockPaperScissorsPresenter_Factory dependency;

  RockPaperScissorsPresenterFactory(RockPaperScissorsPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  /**
   * Because the constructor is package-private, callers get the wrapper here; InstanceFactory then
   * returns that same instance every time get() is called.
   */
  public static javax.inject.Provider<GamesComponent.RockPaperScissorsComponent> create(
      RockPaperScissorsPresenter_Factory dependencyParam) {
    return dagger.internal.InstanceFactory.create(new RockPaperScissorsPresenterFactory(dependencyParam));
  }

  @Override
  public RockPaperScissorsPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
