package org.melvorix.slots.feature.promoGames.presentation.dailytournament;

import org.melvorix.slots.di.SlotsComponent;

public final class DailyTournamentFragmentInjector {
  /**
   * Sets the field directly, so this must run before the fragment reads presenterFactory.
   */
  public static void injectComponent(DailyTournamentFragment instance,
      SlotsComponent.DailyPresenterInjector presenterFactory) {
    instance.dailyPresenterFactory = presenterFactory;
  }
}
