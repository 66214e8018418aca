/*
 * Stores a Lazy HomePresenter in the fragment, so the presenter is built on its first get call.
 */
package org.melvorix.games.home;

import dagger.Lazy;

public final class HomeFragment_MembersInjector {
  public static void injectPresenter(HomeFragment instance, Lazy<HomePresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
