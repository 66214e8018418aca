/*
 * Builds DailyPresenter instances. Each dependency comes from a javax.inject.Provider at creation
 * time, and the caller supplies the NavigationRouter. The seven providers are held from
 * construction. createPresenter calls get() on each of them in the order the DailyPresenter
 * constructor expects, then routes the results through the static newPresenter. Callers that
 * already hold the dependencies can also call newPresenter directly. No provider for the router is
 * held, so each presenter is built with the router passed to that call.
 */
package org.melvorix.slots.feature.promoGames.presentation.dailytournament;


import com.melvorix.onexuser.domain.managers.UserManager;

import daily.tournament.data.DailyTournamentRepository;

import javax.inject.Provider;

import common.model.GameInfo;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import app.balance.BalanceInteractor;

import rules2.RulesInteractor;

public final class DailyPresenterFactory {
  /**
   * Providers are only resolved when createPresenter runs, so each call may receive fresh or
   * shared instances, depending on how each provider is bound.
   */
  private final Provider<DailyTournamentRepository> interactorProvider;

  private final Provider<com.garretia.domain.info.banners.BannersInteractor> bannersProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GameInfo> paymentProvider;

  private final Provider<BalanceInteractor> tournamentProvider;

  private final Provider<RulesInteractor> accountProvider;

  private final Provider<ErrorHandler> resourceProvider;

  public DailyPresenterFactory(Provider<DailyTournamentRepository> interactorProvider,
      Provider<com.garretia.domain.info.banners.BannersInteractor> bannersProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GameInfo> paymentProvider,
      Provider<BalanceInteractor> tournamentProvider,
      Provider<RulesInteractor> accountProvider,
      Provider<ErrorHandler> resourceProvider) {
    this.interactorProvider = interactorProvider;
    this.bannersProvider = bannersProvider;
    this.userManagerProvider = userManagerProvider;
    this.paymentProvider = paymentProvider;
    this.tournamentProvider = tournamentProvider;
    this.accountProvider = accountProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the argument order unchanged.
   */
  public static DailyPresenterFactory create(
      Provider<DailyTournamentRepository> interactorProvider,
      Provider<com.garretia.domain.info.banners.BannersInteractor> bannersProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GameInfo> paymentProvider,
      Provider<BalanceInteractor> tournamentProvider,
      Provider<RulesInteractor> accountProvider,
      Provider<ErrorHandler> resourceProvider) {
    return new DailyPresenterFactory(interactorProvider, bannersProvider, userManagerProvider, paymentProvider, tournamentProvider, accountProvider, resourceProvider);
  }

  /**
   * Passes the arguments straight to the DailyPresenter constructor in the same order, with the
   * router placed seventh, just before the error handler.
   */
  public static DailyPresenter newPresenter(DailyTournamentRepository interactor,
      com.garretia.domain.info.banners.BannersInteractor bannersInteractor, UserManager userManager,
      GameInfo paymentInteractor, BalanceInteractor tournamentInteractor,
      RulesInteractor accountRepository, NavigationRouter router, ErrorHandler resourceManager) {
    return new DailyPresenter(interactor, bannersInteractor, userManager, paymentInteractor, tournamentInteractor, accountRepository, router, resourceManager);
  }

  /**
   * Resolves every held provider once per call, so two calls produce two separate presenters.
   */
  public DailyPresenter createPresenter(NavigationRouter router) {
    return newPresenter(interactorProvider.get(), bannersProvider.get(), userManagerProvider.get(), paymentProvider.get(), tournamentProvider.get(), accountProvider.get(), router, resourceProvider.get());
  }
}
