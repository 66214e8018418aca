/*
 * Adapts app.support2.OfficeSupportPresenterFactory to DiComponent.OfficeSupportPresenterInjector.
 * The component gets an OfficeSupportPresenter for a NavigationRouter by forwarding the router to
 * the wrapped module.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.presentation.support.presentation.OfficeSupportPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class OfficeSupportPresenterFactory implements DiComponent.OfficeSupportPresenterInjector {
  /**
   * Fully qualified because this class shares its simple name.
   */
  private final app.support2.OfficeSupportPresenterFactory officeSupportModule;

  OfficeSupportPresenterFactory(app.support2.OfficeSupportPresenterFactory officeSupportModule) {
    this.officeSupportModule = officeSupportModule;
  }

  public static javax.inject.Provider<DiComponent.OfficeSupportPresenterInjector> create(
      app.support2.OfficeSupportPresenterFactory officeSupportModule) {
    // InstanceFactory returns this one adapter from every get().
    return dagger.internal.InstanceFactory.create(new OfficeSupportPresenterFactory(officeSupportModule));
  }

  @Override
  public OfficeSupportPresenter createPresenter(NavigationRouter router) {
    return officeSupportModule.createPresenter(router);
  }
}
