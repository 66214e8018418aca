/*
 * Creates DailyWinnerPresenter instances from two held providers, one for
 * DailyTournamentInteractor and one for ErrorHandler, plus a NavigationRouter passed in by the
 * caller. createPresenter resolves both providers on each call and hands the results to the static
 * newPresenter. newPresenter only invokes the presenter constructor, with the router placed
 * between the interactor and the error handler.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner;

import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerPresenter;

import tournament.daily.DailyTournamentInteractor;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import javax.inject.Provider;

public final class DailyWinnerPresenterFactory {
  private final Provider<DailyTournamentInteractor> presenterProvider;

  private final Provider<ErrorHandler> resourceProvider;

  public DailyWinnerPresenterFactory(Provider<DailyTournamentInteractor> presenterProvider,
      Provider<ErrorHandler> resourceProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static DailyWinnerPresenterFactory create(
      Provider<DailyTournamentInteractor> presenterProvider,
      Provider<ErrorHandler> resourceProvider) {
    return new DailyWinnerPresenterFactory(presenterProvider, resourceProvider);
  }

  public static DailyWinnerPresenter newPresenter(DailyTournamentInteractor dailyTournamentInteractor,
      NavigationRouter router, ErrorHandler resourceManager) {
    return new DailyWinnerPresenter(dailyTournamentInteractor, router, resourceManager);
  }

  /**
   * Each call resolves both providers again, so repeated calls yield separate presenters built
   * from whatever instances the providers return at that moment.
   */
  public DailyWinnerPresenter createPresenter(NavigationRouter router) {
    return newPresenter(presenterProvider.get(), router, resourceProvider.get());
  }
}
