package org.melvorix.slots.casino.casinowallet;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class WalletAddGetMoneyPresenter_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public WalletAddGetMoneyPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  /**
   * Builds a new presenter on every call. Both providers are asked again each time, so sharing
   * depends on their scoping.
   */
  @Override
  public WalletAddGetMoneyPresenter get() {
    return newInstance(userManagerProvider.get(), oneXRouterProvider.get());
  }

  /**
   * Stores the providers without calling them. Dependencies resolve only when get() runs.
   */
  public static WalletAddGetMoneyPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new WalletAddGetMoneyPresenter_Factory(userManagerProvider, oneXRouterProvider);
  }

  /**
   * The two arguments have different types, so a reordered constructor fails to compile here.
   */
  public static WalletAddGetMoneyPresenter newInstance(UserManager userManager,
      OneXRouter oneXRouter) {
    return new WalletAddGetMoneyPresenter(userManager, oneXRouter);
  }
}
