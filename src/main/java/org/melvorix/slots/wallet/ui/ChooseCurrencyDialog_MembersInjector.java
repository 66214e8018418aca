package org.melvorix.slots.wallet.ui;

import dagger.Lazy;
import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter;

public final class ChooseCurrencyDialog_MembersInjector {
  /**
   * Stores a Lazy; the presenter is made on the screen's first get().
   */
  public static void injectPresenter(ChooseCurrencyDialog instance, Lazy<ChooseCurrencyPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
