/*
 * Builds WalletMoneyPresenter objects from four providers, for a WalletMoneyInteractor, an
 * AppSettingsManager, a UserManager and a OneXRouter. The providers are stored once in final
 * fields; get() resolves all four and passes them to newInstance in the order the presenter's
 * constructor takes them, and create is a static shortcut to this factory's constructor.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.presenters;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.casino.casinowallet.getsendmoney.repository.WalletMoneyInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class WalletMoneyPresenter_Factory implements Provider {
  private final Provider<WalletMoneyInteractor> walletMoneyInteractorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public WalletMoneyPresenter_Factory(
      Provider<WalletMoneyInteractor> walletMoneyInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> oneXRouterProvider) {
    this.walletMoneyInteractorProvider = walletMoneyInteractorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public WalletMoneyPresenter get() {
    // Arguments are evaluated left to right, so the interactor provider runs first and the router
    // provider last; if any provider throws, no presenter is built and later providers are not
    // asked.
    return newInstance(walletMoneyInteractorProvider.get(), appSettingsManagerProvider.get(), userManagerProvider.get(), oneXRouterProvider.get());
  }

  public static WalletMoneyPresenter_Factory create(
      Provider<WalletMoneyInteractor> walletMoneyInteractorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> oneXRouterProvider) {
    return new WalletMoneyPresenter_Factory(walletMoneyInteractorProvider, appSettingsManagerProvider, userManagerProvider, oneXRouterProvider);
  }

  /**
   * Calls the constructor directly, so each call returns a new presenter.
   */
  public static WalletMoneyPresenter newInstance(WalletMoneyInteractor walletMoneyInteractor,
      AppSettingsManager appSettingsManager, UserManager userManager, OneXRouter oneXRouter) {
    return new WalletMoneyPresenter(walletMoneyInteractor, appSettingsManager, userManager, oneXRouter);
  }
}
