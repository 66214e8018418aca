/*
 * Adapts app.di.update.AppUpdaterPresenterFactory to DiComponent.AppUpdaterPresenterInjector.
 * create() wraps a single adapter in a Provider that returns it on every get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.update.presentation.AppUpdaterPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class AppUpdaterPresenterFactory implements DiComponent.AppUpdaterPresenterInjector {
  /**
   * Fully qualified because it shares its simple name with this class.
   */
  private final app.di.update.AppUpdaterPresenterFactory presenterFactory;

  AppUpdaterPresenterFactory(app.di.update.AppUpdaterPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.AppUpdaterPresenterInjector> create(
      app.di.update.AppUpdaterPresenterFactory presenterFactory) {
    return InstanceFactory.create(new AppUpdaterPresenterFactory(presenterFactory));
  }

  @Override
  public AppUpdaterPresenter createPresenter(NavigationRouter router) {
    // Forwards the router unchanged to the wrapped factory.
    return presenterFactory.createPresenter(router);
  }
}
