/*
 * Sets a SupportCallbackHistoryFragment's presenterLazy field to a Dagger Lazy handle, so the
 * presenter is built only when the fragment first calls get.
 */
package org.melvorix.slots.account.support.callback;

import dagger.Lazy;

import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter;

public final class SupportCallbackHistoryFragment_MembersInjector {
  public static void injectPresenter(SupportCallbackHistoryFragment instance,
      Lazy<SupportCallbackHistoryPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
