/*
 * Builds TournamentQualifyGamesPresenter instances for the Dagger graph from six dependencies held
 * in providers. get() reads every provider in field order and hands the values to newInstance.
 * newInstance passes them straight to the presenter constructor, so each get() call produces a new
 * presenter.
 */
package app.ui.tournament;

import app.casino2.CasinoGamesRepository;

import app.country.choice.CalsaRoInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

import tournaments.CurrencyPresenter;

/**
 * Unlike the factories that take a router, this one implements Factory and needs no call-time
 * argument, so the graph can construct the presenter by itself.
 */
public final class TournamentQualifyGamesPresenterFactory implements Factory<TournamentQualifyGamesPresenter> {
  /**
   * Field names do not match the held types: errorHandler holds a CalsaRoInteractor and
   * resourceManagerUi holds an ErrorHandler. Go by the declared types when rewiring.
   */
  private final Provider<CurrencyPresenter> tournamentRepository;

  /**
   * Supplies the GameInfo as the second presenter argument. The first slot takes the
   * CurrencyPresenter from tournamentRepository.
   */
  private final Provider<GameInfo> balanceStore;

  private final Provider<UserManager> userManager;

  /**
   * Holds the CasinoGamesRepository and fills the fourth presenter slot.
   */
  private final Provider<CasinoGamesRepository> connectionManager;

  private final Provider<CalsaRoInteractor> errorHandler;

  private final Provider<ErrorHandler> resourceManagerUi;

  public TournamentQualifyGamesPresenterFactory(
      Provider<CurrencyPresenter> tournamentRepository,
      Provider<GameInfo> balanceStore, Provider<UserManager> userManager,
      Provider<CasinoGamesRepository> connectionManager,
      Provider<CalsaRoInteractor> errorHandler,
      Provider<ErrorHandler> resourceManagerUi) {
    this.tournamentRepository = tournamentRepository;
    this.balanceStore = balanceStore;
    this.userManager = userManager;
    this.connectionManager = connectionManager;
    this.errorHandler = errorHandler;
    this.resourceManagerUi = resourceManagerUi;
  }

  public static TournamentQualifyGamesPresenterFactory create(
      Provider<CurrencyPresenter> tournamentRepository,
      Provider<GameInfo> balanceStore, Provider<UserManager> userManager,
      Provider<CasinoGamesRepository> connectionManager,
      Provider<CalsaRoInteractor> errorHandler,
      Provider<ErrorHandler> resourceManagerUi) {
    return new TournamentQualifyGamesPresenterFactory(tournamentRepository, balanceStore, userManager, connectionManager, errorHandler, resourceManagerUi);
  }

  /**
   * All six types differ, so the compiler flags a swapped pair unless one type is assignable to
   * the other. Keep this order equal to the presenter constructor.
   */
  public static TournamentQualifyGamesPresenter newInstance(
      CurrencyPresenter tournamentRepository, GameInfo balanceStore, UserManager userManager,
      CasinoGamesRepository connectionManager, CalsaRoInteractor errorHandler,
      ErrorHandler resourceManagerUi) {
    return new TournamentQualifyGamesPresenter(tournamentRepository, balanceStore, userManager, connectionManager, errorHandler, resourceManagerUi);
  }

  @Override
  public TournamentQualifyGamesPresenter get() {
    return newInstance(tournamentRepository.get(), balanceStore.get(), userManager.get(), connectionManager.get(), errorHandler.get(), resourceManagerUi.get());
  }
}
