/*
 * Builds AddTwoFactorPresenter instances from a TwoFactorInteractor, a user manager and a router.
 * get resolves the three providers and constructs the presenter through newInstance, returning a
 * new object each time.
 */
package org.melvorix.slots.authentication.twofactor.presenters;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class AddTwoFactorPresenter_Factory implements
    Provider<AddTwoFactorPresenter> {
  /**
   * TwoFactorInteractor_Factory in this package is one Provider of this type; backed by it, each
   * presenter would receive its own interactor, because that factory constructs a new one per get.
   */
  private final Provider<TwoFactorInteractor> twoFactorInteractorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  public AddTwoFactorPresenter_Factory(
      Provider<TwoFactorInteractor> twoFactorInteractorProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> routerProvider) {
    this.twoFactorInteractorProvider = twoFactorInteractorProvider;
    this.userManagerProvider = userManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static AddTwoFactorPresenter_Factory create(
      Provider<TwoFactorInteractor> twoFactorInteractorProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> routerProvider) {
    return new AddTwoFactorPresenter_Factory(twoFactorInteractorProvider, userManagerProvider, routerProvider);
  }

  public static AddTwoFactorPresenter newInstance(TwoFactorInteractor twoFactorInteractor,
      UserManager userManager, OneXRouter router) {
    return new AddTwoFactorPresenter(twoFactorInteractor, userManager, router);
  }

  @Override
  public AddTwoFactorPresenter get() {
    // Providers are queried in constructor-argument order: interactor, then user manager, then
    // router.
    return newInstance(twoFactorInteractorProvider.get(), userManagerProvider.get(), routerProvider.get());
  }
}
