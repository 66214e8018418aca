/*
 * Supplies TournamentsPresenter objects for dependency injection from five providers. These cover
 * balance, tournaments, geo data, main config and routing. create stores them, get reads a value
 * from each, and newInstance passes those values on to the presenter constructor in that order.
 */
package org.melvorix.slots.stocks.tournament.ui;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.stocks.tournament.TournamentInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class TournamentsPresenter_Factory implements Provider<TournamentsPresenter> {
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  /**
   * Provides the TournamentInteractor from this same stocks.tournament package.
   * TournamentInteractor_Factory shows how one can be built from a UserManager and a
   * TournamentRepository.
   */
  private final Provider<TournamentInteractor> tournamentInteractorProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  public TournamentsPresenter_Factory(Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<TournamentInteractor> tournamentInteractorProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.tournamentInteractorProvider = tournamentInteractorProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TournamentsPresenter get() {
    // The providers are read left to right, in constructor order. If one throws, the remaining
    // providers are skipped and no presenter is returned. Each call asks for new values, subject
    // to provider scoping.
    return newInstance(balanceInteractorProvider.get(), tournamentInteractorProvider.get(), geoInteractorProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  public static TournamentsPresenter_Factory create(
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<TournamentInteractor> tournamentInteractorProvider,
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new TournamentsPresenter_Factory(balanceInteractorProvider, tournamentInteractorProvider, geoInteractorProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Builds a TournamentsPresenter directly from already-resolved dependencies. get goes through
   * this method, so any change to the constructor signature has to be matched here and in get.
   */
  public static TournamentsPresenter newInstance(BalanceInteractor balanceInteractor,
      TournamentInteractor tournamentInteractor, GeoInteractor geoInteractor,
      MainConfigRepository mainConfigRepository, OneXRouter router) {
    return new TournamentsPresenter(balanceInteractor, tournamentInteractor, geoInteractor, mainConfigRepository, router);
  }
}
