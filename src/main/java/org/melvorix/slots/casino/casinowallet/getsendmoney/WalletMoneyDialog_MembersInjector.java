/*
 * Puts the Lazy WalletMoneyPresenter handle into the dialog's presenterLazy field; the presenter
 * itself is not created here.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney;

import dagger.Lazy;

import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.WalletMoneyPresenter;

public final class WalletMoneyDialog_MembersInjector {
  public static void injectPresenter(WalletMoneyDialog instance,
      Lazy<WalletMoneyPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
