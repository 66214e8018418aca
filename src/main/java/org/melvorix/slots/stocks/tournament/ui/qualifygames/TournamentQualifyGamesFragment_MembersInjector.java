package org.melvorix.slots.stocks.tournament.ui.qualifygames;

import dagger.Lazy;

/**
 * Fills the injected presenter of TournamentQualifyGamesFragment; it stays a Lazy until Moxy asks.
 */
public final class TournamentQualifyGamesFragment_MembersInjector {
  public static void injectPresenter(TournamentQualifyGamesFragment instance,
      Lazy<TournamentQualifyGamesPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
