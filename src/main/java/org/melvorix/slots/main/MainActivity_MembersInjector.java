/*
 * Stores a Lazy MainPresenter in MainActivity, so the presenter is built only on its first get().
 */
package org.melvorix.slots.main;

import dagger.Lazy;

public final class MainActivity_MembersInjector {
  public static void injectMembers(MainActivity instance, Lazy<MainPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
