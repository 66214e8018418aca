/*
 * Produces SocialNetworksPresenter instances from an interactor provider and a router provider.
 * create stores them, get resolves both, and newInstance passes the values to the presenter
 * constructor.
 */
package org.melvorix.slots.profile.main.social;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger factory implementation for [SocialNetworksPresenter].
 */
public final class SocialNetworksPresenter_Factory implements Provider {
  /**
   * Holding the interactor as a provider defers its construction until get runs, and each get asks
   * the provider again.
   */
  private final Provider<SocialNetworksInteractor> socialNetworksInteractorProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public SocialNetworksPresenter_Factory(
      Provider<SocialNetworksInteractor> socialNetworksInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.socialNetworksInteractorProvider = socialNetworksInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public SocialNetworksPresenter get() {
    // Each call makes two lookups, interactor then router, and builds a new presenter.
    return newInstance(socialNetworksInteractorProvider.get(), oneXRouterProvider.get());
  }

  public static SocialNetworksPresenter_Factory create(
      Provider<SocialNetworksInteractor> socialNetworksInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new SocialNetworksPresenter_Factory(socialNetworksInteractorProvider, oneXRouterProvider);
  }

  public static SocialNetworksPresenter newInstance(
      SocialNetworksInteractor socialNetworksInteractor, OneXRouter oneXRouter) {
    return new SocialNetworksPresenter(socialNetworksInteractor, oneXRouter);
  }
}
