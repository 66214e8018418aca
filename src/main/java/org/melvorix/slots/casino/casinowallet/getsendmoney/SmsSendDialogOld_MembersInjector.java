/*
 * Assigns the dialog's Lazy presenter field with no checks; the SmsPresenterOld behind it is built
 * only when get() is first called.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney;

import dagger.Lazy;

import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.SmsPresenterOld;

public final class SmsSendDialogOld_MembersInjector {
  public static void injectPresenter(SmsSendDialogOld instance,
      Lazy<SmsPresenterOld> presenter) {
    instance.presenterLazy = presenter;
  }
}
