/*
 * Sets a SupportCallbackFragment's presenterLazy field to a Dagger Lazy handle, so the presenter
 * is built only when the fragment first calls get.
 */
package org.melvorix.slots.account.support.callback;

import dagger.Lazy;

import org.melvorix.slots.account.support.callback.presenters.SupportCallbackPresenter;

public final class SupportCallbackFragment_MembersInjector {
  public static void injectPresenter(SupportCallbackFragment instance,
      Lazy<SupportCallbackPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
