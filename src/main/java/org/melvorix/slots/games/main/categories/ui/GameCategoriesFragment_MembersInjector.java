/*
 * Sets two fields on GameCategoriesFragment: a dagger Lazy presenter, built on first get(), and a
 * router passed directly.
 */
package org.melvorix.slots.games.main.categories.ui;

import dagger.Lazy;

import org.melvorix.slots.games.main.categories.presenters.GameCategoriesPresenter;

import org.melvorix.ui_common.router.OneXRouter;

public final class GameCategoriesFragment_MembersInjector {
  public static void injectPresenter(GameCategoriesFragment instance,
      Lazy<GameCategoriesPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  /**
   * The fragment's own OneXRouter, the same type the presenter is given.
   */
  public static void injectRouter(GameCategoriesFragment instance, OneXRouter router) {
    // Assigned eagerly, unlike the presenter behind its Lazy.
    instance.router = router;
  }
}
