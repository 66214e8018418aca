package org.melvorix.slots.stocks.tournament.ui.qualifygames;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.stocks.tournament.TournamentInteractor;
import org.melvorix.ui_common.router.OneXRouter;

import javax.inject.Provider;

/**
 * Builds a TournamentQualifyGamesPresenter from its collaborators' providers on every get().
 */
public final class TournamentQualifyGamesPresenter_Factory implements Provider<TournamentQualifyGamesPresenter> {
  private final Provider<TournamentInteractor> tournamentInteractorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CasinoRepository> casinoRepositoryProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public TournamentQualifyGamesPresenter_Factory(Provider<TournamentInteractor> tournamentInteractorProvider, Provider<AppSettingsManager> appSettingsManagerProvider, Provider<UserManager> userManagerProvider, Provider<CasinoRepository> casinoRepositoryProvider, Provider<GeoInteractor> geoInteractorProvider, Provider<OneXRouter> routerProvider) {
    this.tournamentInteractorProvider = tournamentInteractorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TournamentQualifyGamesPresenter get() {
    return newInstance(tournamentInteractorProvider.get(), appSettingsManagerProvider.get(), userManagerProvider.get(), casinoRepositoryProvider.get(), geoInteractorProvider.get(), routerProvider.get());
  }

  public static TournamentQualifyGamesPresenter_Factory create(Provider<TournamentInteractor> tournamentInteractorProvider, Provider<AppSettingsManager> appSettingsManagerProvider, Provider<UserManager> userManagerProvider, Provider<CasinoRepository> casinoRepositoryProvider, Provider<GeoInteractor> geoInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new TournamentQualifyGamesPresenter_Factory(tournamentInteractorProvider, appSettingsManagerProvider, userManagerProvider, casinoRepositoryProvider, geoInteractorProvider, routerProvider);
  }

  public static TournamentQualifyGamesPresenter newInstance(TournamentInteractor tournamentInteractor, AppSettingsManager appSettingsManager, UserManager userManager, CasinoRepository casinoRepository, GeoInteractor geoInteractor, OneXRouter router) {
    return new TournamentQualifyGamesPresenter(tournamentInteractor, appSettingsManager, userManager, casinoRepository, geoInteractor, router);
  }
}
