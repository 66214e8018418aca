/*
 * Builds a LogoutDialogPresenter for Dagger from a LogoutInteractor provider and an ErrorHandler
 * provider. The constructor and create() only store the providers. Every get() resolves both and
 * passes them to newInstance(), producing a new presenter on each call.
 */
package org.melvorix.slots.feature.logout.presentation;

import feature.profile.factories.LogoutInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.ui_common.utils.ErrorHandler;

public final class LogoutDialogPresenterFactory implements Factory<LogoutDialogPresenter> {
  private final Provider<LogoutInteractor> interactorProvider;

  private final Provider<ErrorHandler> routerProvider;

  public LogoutDialogPresenterFactory(Provider<LogoutInteractor> interactorProvider,
      Provider<ErrorHandler> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  public static LogoutDialogPresenterFactory create(
      Provider<LogoutInteractor> interactorProvider,
      Provider<ErrorHandler> routerProvider) {
    return new LogoutDialogPresenterFactory(interactorProvider, routerProvider);
  }

  public static LogoutDialogPresenter newInstance(LogoutInteractor logoutInteractor,
      ErrorHandler router) {
    return new LogoutDialogPresenter(logoutInteractor, router);
  }

  @Override
  public LogoutDialogPresenter get() {
    // The interactor is resolved before the ErrorHandler, matching the order of the presenter
    // constructor's arguments.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }
}
