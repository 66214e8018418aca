/*
 * Stores a Lazy MainPresenter in the activity, so the presenter is built on its first get call.
 */
package org.melvorix.games.main;

import dagger.Lazy;

public final class MainActivity_MembersInjector {
  public static void injectPresenter(MainActivity instance, Lazy<MainPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
