/*
 * Gives the fragment a dagger Lazy of GamesSearchResultPresenter, so the presenter is only built
 * on its first get().
 */
package org.melvorix.slots.games.main.categories.ui;

import dagger.Lazy;

import org.melvorix.slots.games.main.search.presenters.GamesSearchResultPresenter;

public final class GamesSearchResultFragment_MembersInjector {
  public static void injectPresenter(GamesSearchResultFragment instance,
      Lazy<GamesSearchResultPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
