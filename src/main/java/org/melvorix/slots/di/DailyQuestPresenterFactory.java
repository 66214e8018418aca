/*
 * Turns DailyQuestPresenter_Factory into the DiComponent injector: createPresenter hands the
 * router to the factory's get(router) method and returns the resulting DailyQuestPresenter.
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestPresenter;
import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class DailyQuestPresenterFactory implements DiComponent.DailyQuestPresenterInjector {
  private final DailyQuestPresenter_Factory factory;

  DailyQuestPresenterFactory(DailyQuestPresenter_Factory factory) {
    this.factory = factory;
  }

  /**
   * One adapter is built here and served by InstanceFactory for every later get().
   */
  public static Provider<DiComponent.DailyQuestPresenterInjector> create(
      DailyQuestPresenter_Factory factory) {
    return InstanceFactory.create(new DailyQuestPresenterFactory(factory));
  }

  @Override
  public DailyQuestPresenter createPresenter(NavigationRouter router) {
    return factory.get(router);
  }
}
