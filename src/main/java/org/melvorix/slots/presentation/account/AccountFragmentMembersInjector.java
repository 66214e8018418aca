/*
 * Writes the DiComponent.AccountPresenterInjector straight into the fragment's
 * accountPresenterFactory field, with no null check.
 */
package org.melvorix.slots.presentation.account;

import org.melvorix.slots.di.DiComponent;

public final class AccountFragmentMembersInjector
    {
  public static void injectAccountFactory(
          AccountFragment accountFragment, DiComponent.AccountPresenterInjector factory) {
    accountFragment.accountPresenterFactory = factory;
  }
}
