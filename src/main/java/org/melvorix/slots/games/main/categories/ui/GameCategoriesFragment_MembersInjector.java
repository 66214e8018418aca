package org.melvorix.slots.games.main.categories.ui;

import dagger.Lazy;

import org.melvorix.slots.games.main.categories.presenters.GameCategoriesPresenter;

import ru.terrakok.cicerone.Router;

/**
 * Two separate injections: the presenter through Lazy and the router directly. Either can be
 * called alone, and neither checks for null.
 */
public final class GameCategoriesFragment_MembersInjector {
  public static void injectPresenter(GameCategoriesFragment instance,
      Lazy<GameCategoriesPresenter> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Takes cicerone's Router type, which is not the OneXRouter given to the presenter.
   */
  public static void injectRouter(GameCategoriesFragment instance, Router router) {
    instance.router = router;
  }
}
