/*
 * Supplies StocksPresenter objects for dependency injection from six providers. These cover
 * balance, app settings, banners, test preferences, main config and routing. create stores the
 * providers, get reads one value from each, and newInstance passes them on to the presenter
 * constructor. The six values keep one fixed order throughout, which is the order the
 * StocksPresenter constructor expects.
 */
package org.melvorix.slots.stocks.promo;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;

import javax.inject.Provider;

import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class StocksPresenter_Factory implements Provider<StocksPresenter> {
  /**
   * Each of these six fields is final and set once in the constructor. No field is ever
   * null-checked, so a null provider only fails later, when get is called.
   */
  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  public StocksPresenter_Factory(Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StocksPresenter get() {
    // Calls the providers left to right, in constructor order. If any get throws, the rest are not
    // called and no presenter is made. A fresh set of dependencies is asked for on every call,
    // subject to how each provider is scoped.
    return newInstance(balanceInteractorProvider.get(), appSettingsManagerProvider.get(), bannersManagerProvider.get(), testPrefsRepositoryProvider.get(), mainConfigRepositoryProvider.get(), routerProvider.get());
  }

  public static StocksPresenter_Factory create(
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new StocksPresenter_Factory(balanceInteractorProvider, appSettingsManagerProvider, bannersManagerProvider, testPrefsRepositoryProvider, mainConfigRepositoryProvider, routerProvider);
  }

  /**
   * Lets a caller build a StocksPresenter directly from ready-made dependencies without going
   * through providers. get uses this same path, so both ways produce identical wiring.
   */
  public static StocksPresenter newInstance(BalanceInteractor balanceInteractor,
      AppSettingsManager appSettingsManager, BannersManager bannersManager,
      TestPrefsRepository testPrefsRepository, MainConfigRepository mainConfigRepository,
      OneXRouter router) {
    return new StocksPresenter(balanceInteractor, appSettingsManager, bannersManager, testPrefsRepository, mainConfigRepository, router);
  }
}
