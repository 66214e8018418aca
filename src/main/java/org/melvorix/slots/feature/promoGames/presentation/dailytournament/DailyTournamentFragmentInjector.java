/*
 * Assigns the DailyPresenterInjector into the fragment's dailyPresenterFactory field, which must
 * happen before the fragment reads that field.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailytournament;

import org.melvorix.slots.di.DiComponent;

public final class DailyTournamentFragmentInjector {
  public static void injectComponent(DailyTournamentFragment instance,
      DiComponent.DailyPresenterInjector presenterFactory) {
    instance.dailyPresenterFactory = presenterFactory;
  }
}
