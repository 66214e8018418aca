/*
 * Supplies TournamentLeadersPresenter objects for dependency injection. The presenter is built
 * from a TournamentInteractor, a PrefsManager, a GeoInteractor and a OneXRouter. create stores the
 * four providers, get resolves one value from each, and newInstance passes them on to the
 * presenter constructor in that order.
 */
package org.melvorix.slots.stocks.tournament.ui.leaders;

import prefs.PrefsManager;

import javax.inject.Provider;

import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.stocks.tournament.TournamentInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class TournamentLeadersPresenter_Factory implements Provider<TournamentLeadersPresenter> {
  private final Provider<TournamentInteractor> tournamentInteractorProvider;

  /**
   * Holds a Provider of PrefsManager. Its value becomes the presenter's second constructor
   * argument, which newInstance names userManager.
   */
  private final Provider<PrefsManager> userManagerProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public TournamentLeadersPresenter_Factory(
      Provider<TournamentInteractor> tournamentInteractorProvider,
      Provider<PrefsManager> userManagerProvider, Provider<GeoInteractor> geoInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    this.tournamentInteractorProvider = tournamentInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TournamentLeadersPresenter get() {
    // Each call resolves all four providers again. Sharing of the interactor, prefs, geo or router
    // between presenters therefore depends only on provider scoping.
    return newInstance(tournamentInteractorProvider.get(), userManagerProvider.get(), geoInteractorProvider.get(), routerProvider.get());
  }

  public static TournamentLeadersPresenter_Factory create(
      Provider<TournamentInteractor> tournamentInteractorProvider,
      Provider<PrefsManager> userManagerProvider, Provider<GeoInteractor> geoInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    return new TournamentLeadersPresenter_Factory(tournamentInteractorProvider, userManagerProvider, geoInteractorProvider, routerProvider);
  }

  public static TournamentLeadersPresenter newInstance(TournamentInteractor tournamentInteractor,
      PrefsManager userManager, GeoInteractor geoInteractor, OneXRouter router) {
    return new TournamentLeadersPresenter(tournamentInteractor, userManager, geoInteractor, router);
  }
}
