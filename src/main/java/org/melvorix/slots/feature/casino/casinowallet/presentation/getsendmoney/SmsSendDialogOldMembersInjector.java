/*
 * Assigns the lazy SmsPresenterOld handle to the dialog, so the presenter is resolved only when
 * the dialog first requests it.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney;

import dagger.Lazy;

import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.SmsPresenterOld;

public final class SmsSendDialogOldMembersInjector {
  public static void injectPresenter(SmsSendDialogOld smsSendDialogOld, Lazy<SmsPresenterOld> presenterProvider) {
    smsSendDialogOld.presenterLazy = presenterProvider;
  }
}
