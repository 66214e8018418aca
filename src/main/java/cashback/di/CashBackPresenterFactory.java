/*
 * Adapts CashBackPresenterModule to the cashback fragment's presenter-factory interface:
 * createPresenter(router) asks the module for a presenter bound to that router.
 */
package cashback.di;

import cashback.presenters.CashBackPresenterModule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.games_section.feature.cashback.presentation.presenters.CashBackPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class CashBackPresenterFactory implements CashbackInjector.CashbackPresenterInjector {
  private final CashBackPresenterModule component;

  CashBackPresenterFactory(CashBackPresenterModule component) {
    this.component = component;
  }

  /**
   * Wraps one new instance in InstanceFactory, so every get() on the returned provider yields that
   * same object.
   */
  public static Provider<CashbackInjector.CashbackPresenterInjector> create(
      CashBackPresenterModule component) {
    return InstanceFactory.create(new CashBackPresenterFactory(component));
  }

  @Override
  public CashBackPresenter createPresenter(NavigationRouter router) {
    return component.get(router);
  }
}
