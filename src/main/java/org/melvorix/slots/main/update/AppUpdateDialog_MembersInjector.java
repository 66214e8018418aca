/*
 * Gives AppUpdateDialog a Lazy AppUpdaterPresenter, the same presenter type that
 * OptionalUpdateDialog receives.
 */
package org.melvorix.slots.main.update;

import dagger.Lazy;

public final class AppUpdateDialog_MembersInjector {
  public static void injectMembers(AppUpdateDialog instance,
      Lazy<AppUpdaterPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
