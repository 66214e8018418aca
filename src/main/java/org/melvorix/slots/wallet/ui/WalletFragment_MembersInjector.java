package org.melvorix.slots.wallet.ui;

import dagger.Lazy;
import org.melvorix.slots.wallet.presenters.WalletPresenter;

public final class WalletFragment_MembersInjector {
  /**
   * Stores a Lazy; the presenter is made on the screen's first get().
   */
  public static void injectPresenter(WalletFragment instance, Lazy<WalletPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
