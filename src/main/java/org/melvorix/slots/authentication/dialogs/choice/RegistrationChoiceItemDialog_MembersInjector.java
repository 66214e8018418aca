/*
 * Stores the given Lazy in the dialog's presenterLazy field, which must be visible within this
 * package for the assignment to compile.
 */
package org.melvorix.slots.authentication.dialogs.choice;

import dagger.Lazy;

public final class RegistrationChoiceItemDialog_MembersInjector {
  public static void injectPresenter(RegistrationChoiceItemDialog instance,
      Lazy<RegistrationChoiceItemPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
