/*
 * Sets LogoutDialog's presenter Lazy. The dialog is in another package, so its presenterLazy field
 * must be public for this assignment to compile.
 */
package org.melvorix.slots.main.logout;

import dagger.Lazy;

import org.melvorix.slots.feature.logout.presentation.LogoutDialog;
import org.melvorix.slots.feature.logout.presentation.LogoutDialogPresenter;

public final class LogoutDialog_MembersInjector {
  public static void injectMembers(LogoutDialog instance,
      Lazy<LogoutDialogPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
