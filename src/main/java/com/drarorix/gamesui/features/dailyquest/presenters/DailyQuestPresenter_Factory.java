/*
 * Creates DailyQuestPresenter objects from seven dependencies: the feature games manager, the
 * daily quest repository, the TorsaRia manager, the user manager, the balance interactor,
 * analytics and the router. A Provider for each is stored once in a final field. get() resolves
 * all seven on every call and routes them through the static newInstance, so each call yields a
 * new presenter. create() is the static way to build the factory from the same seven providers.
 */
package com.drarorix.gamesui.features.dailyquest.presenters;

import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import app.balance.BalanceInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class DailyQuestPresenter_Factory implements Provider<DailyQuestPresenter> {
  private final Provider<FeatureGamesManager> gamesManagerProvider;

  private final Provider<DailyQuestRepository> repositoryProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<TorsaRiaAnalytics> analyticsProvider;

  private final Provider<OneXRouter> routerProvider;

  public DailyQuestPresenter_Factory(Provider<FeatureGamesManager> gamesManagerProvider,
      Provider<DailyQuestRepository> repositoryProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<TorsaRiaAnalytics> analyticsProvider, Provider<OneXRouter> routerProvider) {
    this.gamesManagerProvider = gamesManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DailyQuestPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order with the
    // router last, and a throwing provider aborts the call before any later one is asked.
    return newInstance(gamesManagerProvider.get(), repositoryProvider.get(),
        torsaRiaManagerProvider.get(), userManagerProvider.get(), balanceInteractorProvider.get(),
        analyticsProvider.get(), routerProvider.get());
  }

  public static DailyQuestPresenter_Factory create(Provider<FeatureGamesManager> gamesManagerProvider,
      Provider<DailyQuestRepository> repositoryProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<TorsaRiaAnalytics> analyticsProvider, Provider<OneXRouter> routerProvider) {
    // Stores the seven providers without calling them; nothing is resolved until get() runs.
    return new DailyQuestPresenter_Factory(gamesManagerProvider, repositoryProvider, torsaRiaManagerProvider, userManagerProvider, balanceInteractorProvider, analyticsProvider, routerProvider);
  }

  public static DailyQuestPresenter newInstance(FeatureGamesManager gamesManager,
      DailyQuestRepository repository, TorsaRiaManager torsaRiaManager, UserManager userManager,
      BalanceInteractor balanceInteractor, TorsaRiaAnalytics analytics, OneXRouter router) {
    // The order changes here: this method takes balanceInteractor before analytics, but the
    // presenter constructor receives analytics before balanceInteractor. Because the two have
    // different types, a swap that did not match the constructor would fail to compile rather than
    // pass a value into the wrong slot.
    return new DailyQuestPresenter(gamesManager, repository, torsaRiaManager, userManager, analytics, balanceInteractor, router);
  }
}
