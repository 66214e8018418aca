/*
 * Gives a TournamentFullInfoFragment its presenter as a dagger Lazy, which defers building the
 * presenter until its first get.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo;

import dagger.Lazy;

public final class TournamentFullInfoFragment_MembersInjector {
  public static void injectPresenter(TournamentFullInfoFragment instance,
      Lazy<TournamentFullInfoPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
