/*
 * Adapts RulesPresenterFactory to the presenter factory interface of RulesView. provide() wraps
 * one adapter in an InstanceFactory, and each get() returns that adapter unchanged. On every call,
 * createPresenter forwards the router to the wrapped factory.
 */
package rules3;

import com.garretia.feature.info.rules.presentation.RulesPresenter;
import com.garretia.feature.info.rules.presentation.RulesPresenterFactory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RulesPresenterModule implements RulesView.RulesPresenterFactory {

  private final RulesPresenterFactory factory;

  RulesPresenterModule(RulesPresenterFactory factory) {
    this.factory = factory;
  }

  public static Provider<RulesView.RulesPresenterFactory> provide(
      RulesPresenterFactory factory) {
    return InstanceFactory.create(new RulesPresenterModule(factory));
  }

  @Override
  public RulesPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
