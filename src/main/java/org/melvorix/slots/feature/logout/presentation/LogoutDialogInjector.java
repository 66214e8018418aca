package org.melvorix.slots.feature.logout.presentation;

import dagger.Lazy;

public final class LogoutDialogInjector {
  /**
   * Stores the Lazy instance itself, not a built LogoutDialogPresenter, in presenterLazy.
   */
  public static void injectPresenterProvider(LogoutDialog instance,
      Lazy<LogoutDialogPresenter> provider) {
    instance.presenterLazy = provider;
  }
}
