/*
 * Stores the dagger Lazy for MainPresenter in presenterLazy, and the presenter is built on its
 * first get.
 */
package org.melvorix.slots.presentation.main;

import dagger.Lazy;

public final class MainActivityMembersInjector {
  public static void injectPresenter(MainActivity mainActivity,
      Lazy<MainPresenter> presenterProvider) {
    mainActivity.presenterLazy = presenterProvider;
  }
}
