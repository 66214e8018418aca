package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney;

import lazyinject.PresenterProvider;

import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.WalletMoneyPresenter;

public final class WalletMoneyDialogMembersInjector {
  public static void injectPresenter(WalletMoneyDialog walletMoneyDialog, PresenterProvider<WalletMoneyPresenter> presenterProvider) {
    // Sets the field directly, so presenterLazy must remain visible within this package.
    walletMoneyDialog.presenterLazy = presenterProvider;
  }
}
