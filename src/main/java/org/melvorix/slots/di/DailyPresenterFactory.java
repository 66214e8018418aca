/*
 * Dagger obtains the injector through create, which wraps a single adapter in an InstanceFactory;
 * presenter creation then happens only when code calls createPresenter with a router.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards the caller's NavigationRouter to org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenterFactory on each call, giving a
 * presenter bound to that router.
 */
public final class DailyPresenterFactory implements DiComponent.DailyPresenterInjector {
  /**
   * The wrapped factory, fixed at construction; the adapter holds nothing else, so one instance
   * can serve any number of createPresenter calls.
   */
  private final org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenterFactory factory;

  DailyPresenterFactory(org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * get() on the returned Provider hands back the same adapter each time rather than building new
   * ones.
   */
  public static Provider<DiComponent.DailyPresenterInjector> create(org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenterFactory factory) {
    return InstanceFactory.create(new DailyPresenterFactory(factory));
  }

  @Override
  public DailyPresenter createPresenter(NavigationRouter router) {
    return factory.createPresenter(router);
  }
}
