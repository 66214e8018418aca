/*
 * Hands the fragment a dagger Lazy, so its GamesMainPresenter is built on first get().
 */
package org.melvorix.slots.games.main;

import dagger.Lazy;

public final class GamesMainFragment_MembersInjector {
  public static void injectPresenter(GamesMainFragment instance,
      Lazy<GamesMainPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
