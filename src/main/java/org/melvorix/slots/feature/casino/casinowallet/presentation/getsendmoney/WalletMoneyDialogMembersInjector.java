/*
 * Assigns the lazy WalletMoneyPresenter handle to the dialog, so the presenter is not created
 * until the dialog first requests it.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney;

import dagger.Lazy;

import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.WalletMoneyPresenter;

public final class WalletMoneyDialogMembersInjector {
  public static void injectPresenter(WalletMoneyDialog walletMoneyDialog, Lazy<WalletMoneyPresenter> presenterProvider) {
    walletMoneyDialog.presenterLazy = presenterProvider;
  }
}
