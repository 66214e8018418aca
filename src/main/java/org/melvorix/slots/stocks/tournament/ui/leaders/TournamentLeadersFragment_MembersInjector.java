/*
 * Stores a Lazy TournamentLeadersPresenter on a TournamentLeadersFragment, so the presenter is
 * built only when first requested.
 */
package org.melvorix.slots.stocks.tournament.ui.leaders;

import dagger.Lazy;

public final class TournamentLeadersFragment_MembersInjector {
  public static void injectPresenter(TournamentLeadersFragment instance,
      Lazy<TournamentLeadersPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
