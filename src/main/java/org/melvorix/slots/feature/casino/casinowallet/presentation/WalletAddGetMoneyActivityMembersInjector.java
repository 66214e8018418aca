package org.melvorix.slots.feature.casino.casinowallet.presentation;

import org.melvorix.slots.casino.casinowallet.WalletAddGetMoneyPresenter;

import lazyinject.PresenterProvider;

public final class WalletAddGetMoneyActivityMembersInjector {
  public static void injectPresenter(WalletAddGetMoneyActivity walletAddGetMoneyActivity, PresenterProvider<WalletAddGetMoneyPresenter> presenterProvider) {
    // Sets the field directly, so presenterLazy must stay visible to this package.
    walletAddGetMoneyActivity.presenterLazy = presenterProvider;
  }
}
