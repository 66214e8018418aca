/*
 * Stores the Lazy presenter handle straight into the activity's field, leaving presenter creation
 * to the handle's first get().
 */
package org.melvorix.slots.casino.casinowallet;

import dagger.Lazy;

public final class WalletAddGetMoneyActivity_MembersInjector {
  public static void injectPresenter(WalletAddGetMoneyActivity instance,
      Lazy<WalletAddGetMoneyPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
