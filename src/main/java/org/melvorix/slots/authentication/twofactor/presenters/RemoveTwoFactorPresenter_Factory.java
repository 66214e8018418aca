/*
 * Provides RemoveTwoFactorPresenter instances that need only a TwoFactorInteractor and a router.
 * The two providers are stored once; get resolves both and forwards them to newInstance, which
 * constructs a new presenter on every call.
 */
package org.melvorix.slots.authentication.twofactor.presenters;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class RemoveTwoFactorPresenter_Factory implements
    Provider<RemoveTwoFactorPresenter> {
  private final Provider<TwoFactorInteractor> twoFactorInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public RemoveTwoFactorPresenter_Factory(
      Provider<TwoFactorInteractor> twoFactorInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    this.twoFactorInteractorProvider = twoFactorInteractorProvider;
    this.routerProvider = routerProvider;
  }

  public static RemoveTwoFactorPresenter_Factory create(
      Provider<TwoFactorInteractor> twoFactorInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    return new RemoveTwoFactorPresenter_Factory(twoFactorInteractorProvider, routerProvider);
  }

  public static RemoveTwoFactorPresenter newInstance(TwoFactorInteractor twoFactorInteractor,
      OneXRouter router) {
    return new RemoveTwoFactorPresenter(twoFactorInteractor, router);
  }

  @Override
  public RemoveTwoFactorPresenter get() {
    // Unlike the add-two-factor factory, no user manager is resolved here, since the presenter
    // constructor takes just these two values.
    return newInstance(twoFactorInteractorProvider.get(), routerProvider.get());
  }
}
