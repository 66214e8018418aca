package rules3;

import com.garretia.feature.info.rules.presentation.RulesPresenter;
import com.garretia.feature.info.rules.presentation.RulesPresenterAssistedFactory;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the assisted factory to the component interface. The router is supplied per call and
 * passed through unchanged.
 */
public final class RulesPresenterModule implements RulesComponent.RulesPresenterFactory {

  private final RulesPresenterAssistedFactory factory;

  RulesPresenterModule(RulesPresenterAssistedFactory factory) {
    this.factory = factory;
  }

  public static Provider<RulesComponent.RulesPresenterFactory> provide(
      RulesPresenterAssistedFactory factory) {
    return InstanceFactory.create(new RulesPresenterModule(factory));
  }

  @Override
  public RulesPresenter createPresenter(NavigationRouter router) {
    // Each call returns whatever the assisted factory builds for this router.
    return factory.createPresenter(router);
  }
}
