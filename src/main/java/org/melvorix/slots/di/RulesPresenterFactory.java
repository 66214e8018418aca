/*
 * Dagger reaches this adapter through create, which stores a single instance in an
 * InstanceFactory; each later createPresenter call returns whatever the wrapped factory builds for
 * that router.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.rules.presentation.RulesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapter from org.melvorix.slots.feature.rules.presentation.RulesPresenterFactory to the injector interface; each call creates a presenter
 * through the factory with the given router.
 */
public final class RulesPresenterFactory implements DiComponent.RulesPresenterInjector {
  /**
   * Set once in the constructor and never changed, so the adapter can be shared across calls.
   */
  private final org.melvorix.slots.feature.rules.presentation.RulesPresenterFactory factory;

  RulesPresenterFactory(org.melvorix.slots.feature.rules.presentation.RulesPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * get() on the returned Provider returns this same adapter every time.
   */
  public static Provider<DiComponent.RulesPresenterInjector> create(org.melvorix.slots.feature.rules.presentation.RulesPresenterFactory factory) {
    return InstanceFactory.create(new RulesPresenterFactory(factory));
  }

  @Override
  public RulesPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
