package com.drarorix.gamesui.features.games.presenters;

import app.di.factory.TorsaRiaFilterInteractor;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the games filter presenter; the router is the screen's own, handed in per call.
 */
public final class FilterPresenterModule {
  private final Provider<TorsaRiaFilterInteractor> filterInteractorProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public FilterPresenterModule(Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.filterInteractorProvider = filterInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static FilterPresenterModule create(
      Provider<TorsaRiaFilterInteractor> filterInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new FilterPresenterModule(filterInteractorProvider, errorHandlerProvider);
  }

  public TorsaRiaFilterPresenter createPresenter(NavigationRouter router) {
    return new TorsaRiaFilterPresenter(filterInteractorProvider.get(), router,
        errorHandlerProvider.get());
  }
}
