package org.melvorix.slots.feature.logout.presentation;

import feature.profile.factories.LogoutInteractor;

import gv.a_2;

import ku.c_2;

import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds a new LogoutDialogPresenter on every get(). routerProvider holds an ErrorHandler, which
 * is passed as the presenter's second argument.
 */
public final class LogoutDialogPresenterFactory implements c_2<LogoutDialogPresenter> {
  private final a_2<LogoutInteractor> interactorProvider;

  private final a_2<ErrorHandler> routerProvider;

  public LogoutDialogPresenterFactory(a_2<LogoutInteractor> interactorProvider,
      a_2<ErrorHandler> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  public static LogoutDialogPresenterFactory create(
      a_2<LogoutInteractor> interactorProvider,
      a_2<ErrorHandler> routerProvider) {
    return new LogoutDialogPresenterFactory(interactorProvider, routerProvider);
  }

  public static LogoutDialogPresenter newInstance(LogoutInteractor logoutInteractor,
      ErrorHandler router) {
    return new LogoutDialogPresenter(logoutInteractor, router);
  }

  @Override
  public LogoutDialogPresenter get() {
    // Both sources are resolved on each call, interactor first.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }
}
