/*
 * Adapts a BonusItemPresenter_Factory to DiComponent.BonusItemPresenterInjector so the component
 * can build a BonusItemPresenter for a given NavigationRouter.
 */
package org.melvorix.slots.di;

import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemPresenter;
import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class BonusItemPresenterFactory implements DiComponent.BonusItemPresenterInjector {
  private final BonusItemPresenter_Factory bonusModule;

  BonusItemPresenterFactory(BonusItemPresenter_Factory bonusModule) {
    this.bonusModule = bonusModule;
  }

  public static javax.inject.Provider<DiComponent.BonusItemPresenterInjector> create(
      BonusItemPresenter_Factory bonusModule) {
    // InstanceFactory returns this same wrapper on every get(); the router is supplied later, when
    // createPresenter is called, not at creation.
    return dagger.internal.InstanceFactory.create(new BonusItemPresenterFactory(bonusModule));
  }

  @Override
  public BonusItemPresenter createPresenter(NavigationRouter router) {
    return bonusModule.get(router);
  }
}
