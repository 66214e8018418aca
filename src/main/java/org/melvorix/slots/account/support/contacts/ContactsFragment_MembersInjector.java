/*
 * Stores a dagger Lazy in the contacts fragment, which defers building the presenter until its
 * first get().
 */
package org.melvorix.slots.account.support.contacts;

import dagger.Lazy;

public final class ContactsFragment_MembersInjector {

  public static void injectPresenter(ContactsFragment instance,
      Lazy<ContactsPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
