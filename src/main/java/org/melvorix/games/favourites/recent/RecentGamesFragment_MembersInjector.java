/*
 * Hands a RecentGamesFragment its presenter as a dagger.Lazy, so the presenter is built on the
 * first get() call and then reused.
 */
package org.melvorix.games.favourites.recent;

import dagger.Lazy;

public final class RecentGamesFragment_MembersInjector {
  public static void injectPresenter(RecentGamesFragment instance,
      Lazy<RecentGamesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
