/*
 * Sets the slots cashback fragment's fields. The slots-package presenter is wrapped in Lazy and
 * built on first use; the router is stored as given.
 */
package org.melvorix.slots.account.cashback.slots;

import dagger.Lazy;

import org.melvorix.slots.account.cashback.slots.presenter.CashbackPresenter;

import org.melvorix.ui_common.router.OneXRouter;

public final class SlotsCashbackFragment_MembersInjector {
  public static void injectPresenter(SlotsCashbackFragment instance,
      Lazy<CashbackPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectRouter(SlotsCashbackFragment instance, OneXRouter router) {
    instance.router = router;
  }
}
