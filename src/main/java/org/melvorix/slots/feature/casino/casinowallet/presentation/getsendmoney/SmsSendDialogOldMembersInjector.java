package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney;

import lazyinject.PresenterProvider;

import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.SmsPresenterOld;

public final class SmsSendDialogOldMembersInjector {
  public static void injectPresenter(SmsSendDialogOld smsSendDialogOld, PresenterProvider<SmsPresenterOld> presenterProvider) {
    // Sets the field directly, so presenterLazy must remain visible within this package.
    smsSendDialogOld.presenterLazy = presenterProvider;
  }
}
