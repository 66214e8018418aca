/*
 * Supplies ProphylaxisPresenter instances from a repository provider and a router provider.
 * DaggerProphylaxisComponent creates this factory in initialize, using the repository factory and
 * the module's router provider.
 */
package org.melvorix.slots.prophylaxis;

import javax.inject.Provider;

import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger factory implementation for [ProphylaxisPresenter].
 */
public final class ProphylaxisPresenter_Factory implements Provider {
  private final Provider<ProphylaxisRepository> prophylaxisRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public ProphylaxisPresenter_Factory(
      Provider<ProphylaxisRepository> prophylaxisRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.prophylaxisRepositoryProvider = prophylaxisRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public ProphylaxisPresenter get() {
    // Each call resolves the repository and then the router, and builds a new presenter. Any reuse
    // has to come from the caller, as the component's DoubleCheck.lazy provides for the activity.
    return newInstance(prophylaxisRepositoryProvider.get(), oneXRouterProvider.get());
  }

  public static ProphylaxisPresenter_Factory create(
      Provider<ProphylaxisRepository> prophylaxisRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new ProphylaxisPresenter_Factory(prophylaxisRepositoryProvider, oneXRouterProvider);
  }

  public static ProphylaxisPresenter newInstance(ProphylaxisRepository prophylaxisRepository,
      OneXRouter oneXRouter) {
    return new ProphylaxisPresenter(prophylaxisRepository, oneXRouter);
  }
}
