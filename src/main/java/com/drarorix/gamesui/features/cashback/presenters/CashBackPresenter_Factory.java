/*
 * Builds CashBackPresenter instances from seven Providers held in final fields. The constructor
 * and create capture the providers without resolving them; get() resolves them in constructor
 * order and passes the results to newInstance, which invokes the presenter constructor. Compared
 * with the choosing presenter factory, it also supplies a feature games manager and a balance
 * interactor.
 */
package com.drarorix.gamesui.features.cashback.presenters;

import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesui.di.FeatureGamesManager;
import app.balance.BalanceInteractor;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class CashBackPresenter_Factory implements Provider {
  private final Provider<FeatureGamesManager> featureGamesManagerProvider;

  private final Provider<CashBackRepository> cashBackRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * Only stores the providers; all seven types differ, so passing them out of order does not
   * compile.
   */
  public CashBackPresenter_Factory(Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.cashBackRepositoryProvider = cashBackRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  /**
   * Returns a new presenter on every call, since newInstance always constructs one.
   */
  @Override
  public CashBackPresenter get() {
    // The providers are resolved per call, in constructor order. TorsaRiaManager comes fifth
    // here, unlike in the choosing presenter where it comes first.
    return newInstance(featureGamesManagerProvider.get(), cashBackRepositoryProvider.get(), userManagerProvider.get(), logManagerProvider.get(), torsaRiaManagerProvider.get(), balanceInteractorProvider.get(), oneXRouterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static CashBackPresenter_Factory create(
      Provider<FeatureGamesManager> featureGamesManagerProvider,
      Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new CashBackPresenter_Factory(featureGamesManagerProvider, cashBackRepositoryProvider, userManagerProvider, logManagerProvider, torsaRiaManagerProvider, balanceInteractorProvider, oneXRouterProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the dependencies can build a presenter
   * directly; no argument is checked for null here.
   */
  public static CashBackPresenter newInstance(FeatureGamesManager featureGamesManager,
      CashBackRepository cashBackRepository, UserManager userManager, ILogManager logManager,
      TorsaRiaManager torsaRiaManager, BalanceInteractor balanceInteractor,
      OneXRouter oneXRouter) {
    return new CashBackPresenter(featureGamesManager, cashBackRepository, userManager, logManager, torsaRiaManager, balanceInteractor, oneXRouter);
  }
}
