/*
 * Gives OptionalUpdateDialog a Lazy of the AppUpdaterPresenter that AppUpdaterPresenter_Factory
 * builds.
 */
package org.melvorix.slots.main;

import dagger.Lazy;

import org.melvorix.slots.main.update.AppUpdaterPresenter;

public final class OptionalUpdateDialog_MembersInjector {
  public static void injectMembers(OptionalUpdateDialog instance,
      Lazy<AppUpdaterPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
