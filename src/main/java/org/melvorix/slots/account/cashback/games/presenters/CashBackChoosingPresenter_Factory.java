/*
 * Builds CashBackChoosingPresenter objects from seven injected providers. The constructor and
 * create() only store the providers. No dependency is resolved until get() runs. get() asks each
 * provider once, in field order, and passes the results to newInstance(), which calls the
 * presenter constructor directly. newInstance() can also be called on its own with ready-made
 * objects instead of providers, for example in tests.
 */
package org.melvorix.slots.account.cashback.games.presenters;

import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class CashBackChoosingPresenter_Factory implements Provider<CashBackChoosingPresenter> {
  private final Provider<TorsaRiaManager> gamesManagerProvider;

  private final Provider<CashBackRepository> cashBackRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  public CashBackChoosingPresenter_Factory(Provider<TorsaRiaManager> gamesManagerProvider,
      Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    // Providers are kept rather than their values, so each get() pulls fresh results from them.
    // Whether those results are shared objects depends on each provider's own scope, not on this
    // class.
    this.gamesManagerProvider = gamesManagerProvider;
    this.cashBackRepositoryProvider = cashBackRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.logManagerProvider = logManagerProvider;
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CashBackChoosingPresenter get() {
    return newInstance(gamesManagerProvider.get(), cashBackRepositoryProvider.get(), userManagerProvider.get(), logManagerProvider.get(), casinoUrlDataSourceProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static CashBackChoosingPresenter_Factory create(
      Provider<TorsaRiaManager> gamesManagerProvider,
      Provider<CashBackRepository> cashBackRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<ILogManager> logManagerProvider,
      Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new CashBackChoosingPresenter_Factory(gamesManagerProvider, cashBackRepositoryProvider, userManagerProvider, logManagerProvider, casinoUrlDataSourceProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Positional pass-through. The parameter order here has to match the presenter constructor's
   * order, and the two must change together.
   */
  public static CashBackChoosingPresenter newInstance(TorsaRiaManager gamesManager,
      CashBackRepository cashBackRepository, UserManager userManager, ILogManager logManager,
      CasinoUrlDataSource casinoUrlDataSource, MainConfigRepository mainConfigRepository,
      OneXRouter router) {
    return new CashBackChoosingPresenter(gamesManager, cashBackRepository, userManager, logManager, casinoUrlDataSource, mainConfigRepository, router);
  }
}
