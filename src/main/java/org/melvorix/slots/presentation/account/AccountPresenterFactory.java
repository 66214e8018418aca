/*
 * Builds AccountPresenter objects from five injected providers plus a NavigationRouter that the
 * caller passes in at creation time. It does not implement dagger's Factory, so it is used through
 * createPresenter rather than get. Each createPresenter call reads every provider once and returns
 * a new presenter.
 */
package org.melvorix.slots.presentation.account;

import com.melvorix.onexuser.domain.user.UserInteractor;

import app.config6.ConfigProvider;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class AccountPresenterFactory {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<FirebaseEvents> analyticsProvider;

  private final Provider<UserInteractor> userManagerProvider;

  /**
   * Supplies the ConfigProvider that is passed as resourceManager.
   */
  private final Provider<ConfigProvider> resourceManagerProvider;

  /**
   * Supplies the ErrorHandler that is passed last, as utils.
   */
  private final Provider<ErrorHandler> utilsProvider;

  public AccountPresenterFactory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<FirebaseEvents> analyticsProvider,
      Provider<UserInteractor> userManagerProvider,
      Provider<ConfigProvider> resourceManagerProvider,
      Provider<ErrorHandler> utilsProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.utilsProvider = utilsProvider;
  }

  public static AccountPresenterFactory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<FirebaseEvents> analyticsProvider,
      Provider<UserInteractor> userManagerProvider,
      Provider<ConfigProvider> resourceManagerProvider,
      Provider<ErrorHandler> utilsProvider) {
    return new AccountPresenterFactory(accountInteractorProvider,
        analyticsProvider, userManagerProvider, resourceManagerProvider, utilsProvider);
  }

  /**
   * The router sits fifth, between resourceManager and utils, matching the AccountPresenter
   * constructor; the NavigationRouter type here is the ui_common one.
   */
  public static AccountPresenter newInstance(AccountInteractor accountInteractor,
      FirebaseEvents analytics, UserInteractor userManager, ConfigProvider resourceManager,
      NavigationRouter router, ErrorHandler utils) {
    return new AccountPresenter(accountInteractor, analytics, userManager, resourceManager,
            router, utils);
  }

  /**
   * The router comes from the caller rather than from a provider, so each presenter can be bound
   * to its own router.
   */
  public AccountPresenter createPresenter(NavigationRouter router) {
    return newInstance(accountInteractorProvider.get(),
        analyticsProvider.get(), userManagerProvider.get(),
        resourceManagerProvider.get(), router,
        utilsProvider.get());
  }
}
