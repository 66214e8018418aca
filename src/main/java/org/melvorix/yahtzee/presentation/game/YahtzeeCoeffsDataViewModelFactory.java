package org.melvorix.yahtzee.presentation.game;

import app.di.user.YahtzeeGameInteractor;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds YahtzeeCoeffsDataViewModel from the component's providers; the router is the one
 * argument the screen hands in.
 */
public final class YahtzeeCoeffsDataViewModelFactory {
  private final Provider<YahtzeeGameInteractor> yahtzeeGameInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public YahtzeeCoeffsDataViewModelFactory(
      Provider<YahtzeeGameInteractor> yahtzeeGameInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.yahtzeeGameInteractorProvider = yahtzeeGameInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static YahtzeeCoeffsDataViewModelFactory create(
      Provider<YahtzeeGameInteractor> yahtzeeGameInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new YahtzeeCoeffsDataViewModelFactory(yahtzeeGameInteractorProvider,
        errorHandlerProvider);
  }

  public YahtzeeCoeffsDataViewModel create(NavigationRouter router) {
    return new YahtzeeCoeffsDataViewModel(router, yahtzeeGameInteractorProvider.get(),
        errorHandlerProvider.get());
  }
}
