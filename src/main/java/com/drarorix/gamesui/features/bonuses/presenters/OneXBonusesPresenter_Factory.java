/*
 * Builds OneXBonusesPresenter instances from seven Providers kept in final fields. The constructor
 * and create only store the providers; get() resolves each one in declaration order and hands the
 * results to newInstance, which invokes the presenter constructor. Compared with the bingo
 * factory, the lucky wheel interactor leads the list and no repository or URL data source is
 * involved. Parameter order is the only mapping between providers and constructor arguments.
 */
package com.drarorix.gamesui.features.bonuses.presenters;

import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import app.balance.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class OneXBonusesPresenter_Factory implements Provider {
  /**
   * Feeds the presenter's first constructor parameter; moving it means changing the constructor,
   * create, get and newInstance together.
   */
  private final Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;

  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * Captures the providers without resolving any of them.
   */
  public OneXBonusesPresenter_Factory(Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.luckyWheelInteractorProvider = luckyWheelInteractorProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public OneXBonusesPresenter get() {
    // Resolves all seven providers on every call and returns a new presenter, so two get() calls
    // never return the same instance.
    return newInstance(luckyWheelInteractorProvider.get(), featureGamesManagerProvider.get(), userManagerProvider.get(), torsaRiaManagerProvider.get(), appSettingsManagerProvider.get(), balanceInteractorProvider.get(), oneXRouterProvider.get());
  }

  /**
   * Equivalent to calling the constructor with these providers in this order.
   */
  public static OneXBonusesPresenter_Factory create(
      Provider<LuckyWheelInteractor> luckyWheelInteractorProvider,
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new OneXBonusesPresenter_Factory(luckyWheelInteractorProvider, featureGamesManagerProvider, userManagerProvider, torsaRiaManagerProvider, appSettingsManagerProvider, balanceInteractorProvider, oneXRouterProvider);
  }

  /**
   * Builds the presenter directly from already resolved objects, forwarding each argument
   * unchecked in the same position.
   */
  public static OneXBonusesPresenter newInstance(LuckyWheelInteractor luckyWheelInteractor,
      FeatureGamesManager featureGamesManager, UserManager userManager,
      TorsaRiaManager torsaRiaManager, AppSettingsManager appSettingsManager,
      BalanceInteractor balanceInteractor, OneXRouter oneXRouter) {
    return new OneXBonusesPresenter(luckyWheelInteractor, featureGamesManager, userManager, torsaRiaManager, appSettingsManager, balanceInteractor, oneXRouter);
  }
}
