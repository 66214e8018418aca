/*
 * Stores a Lazy DailyQuestPresenter in a DailyQuestFragment's presenterLazy field, postponing
 * presenter creation until first get.
 */
package org.melvorix.slots.games.promo.dailyquest;

import dagger.Lazy;

public final class DailyQuestFragment_MembersInjector {
  public static void injectPresenter(DailyQuestFragment instance,
      Lazy<DailyQuestPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
