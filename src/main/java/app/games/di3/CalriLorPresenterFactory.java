package app.games.di3;

import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter;
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Builds guess-card presenters through the component interface. Each call passes the router to the
 * wrapped factory.
 */
public final class CalriLorPresenterFactory implements GamesComponent.CalriLorComponent {
  private final CalriLorPresenter_Factory dependency;

  CalriLorPresenterFactory(CalriLorPresenter_Factory dependencyParam) {
    this.dependency = dependencyParam;
  }

  public static gv.a_2<GamesComponent.CalriLorComponent> create(CalriLorPresenter_Factory dependencyParam) {
    // The factory given here is stored and reused for every later createPresenter call.
    return ku.d_2.a(new CalriLorPresenterFactory(dependencyParam));
  }

  @Override
  public CalriLorPresenter createPresenter(NavigationRouter router) {
    return dependency.createPresenter(router);
  }
}
