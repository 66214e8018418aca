/*
 * Sets two fields on GiftsAndBonusesFragment. One is a dagger.Lazy, which defers building
 * BonusesPresenter until first use. The other is a cicerone Router, stored as given.
 */
package org.melvorix.slots.account.gifts;

import dagger.Lazy;

import org.melvorix.slots.account.gifts.presenter.BonusesPresenter;

import ru.terrakok.cicerone.Router;

public final class GiftsAndBonusesFragment_MembersInjector {
  public static void injectPresenter(GiftsAndBonusesFragment instance,
      Lazy<BonusesPresenter> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(GiftsAndBonusesFragment instance, Router router) {
    instance.router = router;
  }
}
