package org.melvorix.slots.presentation.main;

import lazy.PresenterProvider;

public final class MainActivityMembersInjector {
  public static void injectPresenter(MainActivity mainActivity,
      PresenterProvider<MainPresenter> presenterProvider) {
    // Stores the provider itself, not a built MainPresenter.
    mainActivity.presenterLazy = presenterProvider;
  }
}
