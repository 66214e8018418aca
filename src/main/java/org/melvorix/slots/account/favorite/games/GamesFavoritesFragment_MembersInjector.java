/*
 * Stores a dagger.Lazy in the fragment's presenterLazy field, so the presenter is built only on
 * the first get.
 */
package org.melvorix.slots.account.favorite.games;

import dagger.Lazy;

public final class GamesFavoritesFragment_MembersInjector {
  public static void injectPresenter(GamesFavoritesFragment instance,
      Lazy<GamesFavoritePresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
