/*
 * Exposes app.di.bonus.BonusesPresenterFactory, which has the same simple name, as a
 * DiComponent.BonusesPresenterInjector; createPresenter passes the router straight through.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.gifts.presentation.presenter.BonusesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class BonusesPresenterFactory implements DiComponent.BonusesPresenterInjector {
  /**
   * Fully qualified because this class already uses the simple name BonusesPresenterFactory.
   */
  private final app.di.bonus.BonusesPresenterFactory bonusesModule;

  BonusesPresenterFactory(app.di.bonus.BonusesPresenterFactory bonusesModule) {
    this.bonusesModule = bonusesModule;
  }

  public static javax.inject.Provider<DiComponent.BonusesPresenterInjector> create(
      app.di.bonus.BonusesPresenterFactory bonusesModule) {
    // Wrapped in InstanceFactory, so every get() yields this one adapter.
    return dagger.internal.InstanceFactory.create(new BonusesPresenterFactory(bonusesModule));
  }

  @Override
  public BonusesPresenter createPresenter(NavigationRouter router) {
    return bonusesModule.createPresenter(router);
  }
}
