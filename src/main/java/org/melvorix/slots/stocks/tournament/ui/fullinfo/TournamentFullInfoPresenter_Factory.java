/*
 * Supplies TournamentFullInfoPresenter objects for dependency injection from six providers. These
 * cover tournaments, app settings, user, casino data, geo and routing. create stores them, get
 * resolves one value from each, and newInstance hands the values on to the presenter constructor
 * in that order.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.stocks.tournament.TournamentInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class TournamentFullInfoPresenter_Factory implements Provider<TournamentFullInfoPresenter> {
  private final Provider<TournamentInteractor> tournamentInteractorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  /**
   * UserManager is taken here directly. It is also a constructor argument of TournamentInteractor
   * in TournamentInteractor_Factory, so the presenter may reach user data by two routes.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public TournamentFullInfoPresenter_Factory(
      Provider<TournamentInteractor> tournamentInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider, Provider<OneXRouter> routerProvider) {
    this.tournamentInteractorProvider = tournamentInteractorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TournamentFullInfoPresenter get() {
    // Every call resolves all six providers anew, left to right. If any provider throws, the call
    // fails before the constructor runs.
    return newInstance(tournamentInteractorProvider.get(), appSettingsManagerProvider.get(), userManagerProvider.get(), casinoRepositoryProvider.get(), geoInteractorProvider.get(), routerProvider.get());
  }

  public static TournamentFullInfoPresenter_Factory create(
      Provider<TournamentInteractor> tournamentInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CasinoRepository> casinoRepositoryProvider,
      Provider<GeoInteractor> geoInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new TournamentFullInfoPresenter_Factory(tournamentInteractorProvider, appSettingsManagerProvider, userManagerProvider, casinoRepositoryProvider, geoInteractorProvider, routerProvider);
  }

  /**
   * Creates the presenter from already-resolved dependencies without touching providers. get
   * delegates here, so the argument order in both places must match the constructor.
   */
  public static TournamentFullInfoPresenter newInstance(TournamentInteractor tournamentInteractor,
      AppSettingsManager appSettingsManager, UserManager userManager,
      CasinoRepository casinoRepository, GeoInteractor geoInteractor, OneXRouter router) {
    return new TournamentFullInfoPresenter(tournamentInteractor, appSettingsManager, userManager, casinoRepository, geoInteractor, router);
  }
}
