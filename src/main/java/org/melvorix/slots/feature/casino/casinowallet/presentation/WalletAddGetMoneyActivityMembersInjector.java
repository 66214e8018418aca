/*
 * Stores the lazy presenter handle on the activity, so the presenter is created only when it is
 * first requested through that handle.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation;


import dagger.Lazy;

public final class WalletAddGetMoneyActivityMembersInjector {
  public static void injectPresenter(WalletAddGetMoneyActivity walletAddGetMoneyActivity, Lazy<WalletAddGetMoneyPresenter> presenterProvider) {
    walletAddGetMoneyActivity.presenterLazy = presenterProvider;
  }
}
