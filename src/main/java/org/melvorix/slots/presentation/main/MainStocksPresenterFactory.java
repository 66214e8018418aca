/*
 * Builds MainStocksPresenter objects from a NavigationRouter passed in on each call plus a
 * BalanceInteractor, UserInteractor and ErrorHandler taken from three Providers stored at
 * construction. create is a static equivalent of the constructor. newInstance takes every
 * dependency directly, and createPresenter fills it by calling each provider.
 */
package org.melvorix.slots.presentation.main;

import app.balance.BalanceInteractor;
import com.melvorix.onexuser.domain.user.UserInteractor;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class MainStocksPresenterFactory {
  private final Provider<BalanceInteractor> routerProvider;

  private final Provider<UserInteractor> userProvider;

  private final Provider<ErrorHandler> securityProvider;

  public MainStocksPresenterFactory(Provider<BalanceInteractor> routerProvider,
      Provider<UserInteractor> userProvider, Provider<ErrorHandler> securityProvider) {
    this.routerProvider = routerProvider;
    this.userProvider = userProvider;
    this.securityProvider = securityProvider;
  }

  public static MainStocksPresenterFactory create(Provider<BalanceInteractor> routerProvider,
      Provider<UserInteractor> userProvider, Provider<ErrorHandler> securityProvider) {
    return new MainStocksPresenterFactory(routerProvider, userProvider, securityProvider);
  }

  public static MainStocksPresenter newInstance(NavigationRouter router,
      BalanceInteractor balanceInteractor, UserInteractor userInteractor, ErrorHandler errorHandler) {
    return new MainStocksPresenter(router, balanceInteractor, userInteractor, errorHandler);
  }

  public MainStocksPresenter createPresenter(NavigationRouter router) {
    // Calls get() on each provider once per presenter, in balance, user, error order; whether
    // those calls return shared or new instances depends on the providers.
    return newInstance(router, routerProvider.get(), userProvider.get(), securityProvider.get());
  }
}
