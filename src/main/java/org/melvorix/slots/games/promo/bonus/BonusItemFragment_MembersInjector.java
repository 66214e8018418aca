package org.melvorix.slots.games.promo.bonus;

import dagger.Lazy;

public final class BonusItemFragment_MembersInjector {
  /**
   * Assigns the Lazy wrapper only; no BonusItemPresenter is created at injection time.
   */
  public static void injectPresenter(BonusItemFragment instance,
      Lazy<BonusItemPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
