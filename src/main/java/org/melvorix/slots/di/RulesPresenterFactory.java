package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.rules.presentation.RulesPresenter;
import org.melvorix.slots.feature.rules.presentation.RulesPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapter from RulesPresenter_Factory to the injector interface; each call creates a presenter
 * through the factory with the given router.
 */
public final class RulesPresenterFactory implements DiComponent.RulesPresenterInjector {
  private final RulesPresenter_Factory factory;

  RulesPresenterFactory(RulesPresenter_Factory factory) {
    this.factory = factory;
  }

  public static Provider<DiComponent.RulesPresenterInjector> create(RulesPresenter_Factory factory) {
    // The provider always yields this one adapter.
    return InstanceFactory.create(new RulesPresenterFactory(factory));
  }

  @Override
  public RulesPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
