package org.melvorix.slots.feature.logout.presentation;

import ju.a_2;

public final class LogoutDialogInjector {
  /**
   * Stores the a_2 instance itself, not a built LogoutDialogPresenter, in presenterLazy.
   */
  public static void injectPresenterProvider(LogoutDialog instance,
      a_2<LogoutDialogPresenter> provider) {
    instance.presenterLazy = provider;
  }
}
