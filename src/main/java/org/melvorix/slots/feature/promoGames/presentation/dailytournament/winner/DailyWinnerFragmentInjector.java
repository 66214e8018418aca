/*
 * Stores the supplied DailyWinnerPresenterInjector into the fragment's presenterFactory field, and
 * the fragment can only build its presenter after this assignment has run.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner;

import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerFragment;

import org.melvorix.slots.di.DiComponent;

public final class DailyWinnerFragmentInjector {
  public static void injectComponent(DailyWinnerFragment instance,
      DiComponent.DailyWinnerPresenterInjector presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
