/*
 * Hands the fragment a dagger Lazy for its presenter, so the presenter is built on the first get()
 * and reused after that.
 */
package org.melvorix.slots.account.support.chat.privelio.ui;

import dagger.Lazy;

import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots;

public final class PriveLioChatFragmentSlots_MembersInjector {

  public static void injectPresenter(PriveLioChatFragmentSlots instance,
      Lazy<PriveLioChatPresenterSlots> presenter) {
    instance.presenterLazy = presenter;
  }
}
