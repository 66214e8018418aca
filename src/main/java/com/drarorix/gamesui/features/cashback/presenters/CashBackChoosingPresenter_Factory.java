/*
 * Builds CashBackChoosingPresenter instances from five Providers: torsaria manager, cash back
 * repository, user manager, log manager and router. The constructor and create store the
 * providers; get() resolves each in that order and passes the results to newInstance, which calls
 * the presenter constructor. Unlike the cash back presenter factory, no balance interactor or
 * feature games manager is supplied.
 */
package com.drarorix.gamesui.features.cashback.presenters;

import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class CashBackChoosingPresenter_Factory implements Provider {
  private final Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private final Provider<CashBackRepository> cashBackRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * Holds the providers unresolved; their get() runs only inside this factory's get().
   */
  public CashBackChoosingPresenter_Factory(Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.torsaRiaManagerProvider = torsaRiaManagerProvider;
    this.cashBackRepositoryProvider = cashBackRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public CashBackChoosingPresenter get() {
    // Every call produces a new presenter; whether its dependencies are shared across calls
    // depends on the providers' bindings.
    return newInstance(torsaRiaManagerProvider.get(), cashBackRepositoryProvider.get(), userManagerProvider.get(), logManagerProvider.get(), oneXRouterProvider.get());
  }

  public static CashBackChoosingPresenter_Factory create(
      Provider<TorsaRiaManager> torsaRiaManagerProvider,
      Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new CashBackChoosingPresenter_Factory(torsaRiaManagerProvider, cashBackRepositoryProvider, userManagerProvider, logManagerProvider, oneXRouterProvider);
  }

  /**
   * Argument order must match the presenter constructor; because all five types differ, a
   * misordered call fails to compile.
   */
  public static CashBackChoosingPresenter newInstance(TorsaRiaManager torsaRiaManager,
      CashBackRepository cashBackRepository, UserManager userManager, ILogManager logManager,
      OneXRouter oneXRouter) {
    return new CashBackChoosingPresenter(torsaRiaManager, cashBackRepository, userManager, logManager, oneXRouter);
  }
}
