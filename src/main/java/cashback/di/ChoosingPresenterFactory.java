/*
 * Adapts CashbackChoosingModule to the choosing fragment's presenter-factory interface:
 * createPresenter(router) delegates to the module's get(router).
 */
package cashback.di;

import cashback.presenters.CashbackChoosingModule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.games_section.feature.cashback.presentation.presenters.CashBackChoosingPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ChoosingPresenterFactory implements CashbackInjector.CashbackChoosingPresenterInjector {
  private final CashbackChoosingModule component;

  ChoosingPresenterFactory(CashbackChoosingModule component) {
    this.component = component;
  }

  /**
   * InstanceFactory-backed, so every get() returns the one ChoosingPresenterFactory made here.
   */
  public static Provider<CashbackInjector.CashbackChoosingPresenterInjector> create(
      CashbackChoosingModule component) {
    return InstanceFactory.create(new ChoosingPresenterFactory(component));
  }

  @Override
  public CashBackChoosingPresenter createPresenter(NavigationRouter router) {
    return component.get(router);
  }
}
