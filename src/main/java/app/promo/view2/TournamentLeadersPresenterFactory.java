/*
 * Creates TournamentLeadersPresenter instances from five injected providers and a NavigationRouter
 * chosen by the caller. The constructor and create only store the providers; createPresenter reads
 * each provider once per presenter, from left to right, and passes the values with the router to
 * newPresenter, which calls the presenter constructor. Nothing is cached, so each call returns a
 * new presenter.
 */
package app.promo.view2;

import app.country.choice.CalsaRoInteractor;

import tournaments.CurrencyPresenter;

import prefs.PrefsManager;

import org.melvorix.slots.feature.analytics.domain.PromoAnalytics;
import org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import javax.inject.Provider;

public final class TournamentLeadersPresenterFactory {
  /**
   * Yields the CurrencyPresenter passed first. The field names here do not describe the types they
   * supply, so go by type: settingsProvider gives PrefsManager and tournamentSettingsProvider
   * gives CalsaRoInteractor.
   */
  private final Provider<CurrencyPresenter> repositoryProvider;

  private final Provider<PrefsManager> settingsProvider;

  private final Provider<CalsaRoInteractor> tournamentSettingsProvider;

  private final Provider<PromoAnalytics> analyticsProvider;

  /**
   * Supplies the ErrorHandler, the last presenter argument, which comes after the caller's router.
   */
  private final Provider<ErrorHandler> imageLoaderProvider;

  public TournamentLeadersPresenterFactory(Provider<CurrencyPresenter> repositoryProvider,
      Provider<PrefsManager> settingsProvider,
      Provider<CalsaRoInteractor> tournamentSettingsProvider,
      Provider<PromoAnalytics> analyticsProvider,
      Provider<ErrorHandler> imageLoaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.tournamentSettingsProvider = tournamentSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static TournamentLeadersPresenterFactory create(
      Provider<CurrencyPresenter> repositoryProvider,
      Provider<PrefsManager> settingsProvider,
      Provider<CalsaRoInteractor> tournamentSettingsProvider,
      Provider<PromoAnalytics> analyticsProvider,
      Provider<ErrorHandler> imageLoaderProvider) {
    return new TournamentLeadersPresenterFactory(repositoryProvider, settingsProvider, tournamentSettingsProvider, analyticsProvider, imageLoaderProvider);
  }

  /**
   * The router is the fifth of six arguments, between PromoAnalytics and ErrorHandler; a change to
   * the presenter constructor must be mirrored here and in the createPresenter argument list.
   */
  public static TournamentLeadersPresenter newPresenter(CurrencyPresenter repository,
      PrefsManager settings, CalsaRoInteractor tournamentSettings,
      PromoAnalytics analytics, NavigationRouter navigationRouter, ErrorHandler imageLoader) {
    return new TournamentLeadersPresenter(repository, settings, tournamentSettings, analytics, navigationRouter, imageLoader);
  }

  /**
   * If any provider throws, the providers after it are not called and no presenter is built; the
   * router is passed through as received.
   */
  public TournamentLeadersPresenter createPresenter(NavigationRouter navigationRouter) {
    return newPresenter(repositoryProvider.get(), settingsProvider.get(), tournamentSettingsProvider.get(), analyticsProvider.get(), navigationRouter, imageLoaderProvider.get());
  }
}
