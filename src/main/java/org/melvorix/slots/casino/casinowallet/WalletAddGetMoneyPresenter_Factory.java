/*
 * Creates WalletAddGetMoneyPresenter objects from a ProfileInteractor provider and a OneXRouter
 * provider held in final fields. get() pulls one value from each provider and forwards them to
 * newInstance, which runs the constructor; create is the static entry point that builds the
 * factory itself.
 */
package org.melvorix.slots.casino.casinowallet;

import profile.interactor.ProfileInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class WalletAddGetMoneyPresenter_Factory implements Provider {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public WalletAddGetMoneyPresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public WalletAddGetMoneyPresenter get() {
    // Each call yields a new presenter; whether the interactor and router are shared depends on
    // what their providers return.
    return newInstance(profileInteractorProvider.get(), oneXRouterProvider.get());
  }

  public static WalletAddGetMoneyPresenter_Factory create(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new WalletAddGetMoneyPresenter_Factory(profileInteractorProvider, oneXRouterProvider);
  }

  public static WalletAddGetMoneyPresenter newInstance(ProfileInteractor profileInteractor,
      OneXRouter oneXRouter) {
    return new WalletAddGetMoneyPresenter(profileInteractor, oneXRouter);
  }
}
