/*
 * Builds PrisesPresenter instances for dependency injection from a PrisesInteractor provider and a
 * router provider. get resolves both and passes them to newInstance, which calls the constructor.
 */
package org.melvorix.slots.prises;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class PrisesPresenter_Factory implements Provider<PrisesPresenter> {
  private final Provider<PrisesInteractor> prisesInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public PrisesPresenter_Factory(Provider<PrisesInteractor> prisesInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    this.prisesInteractorProvider = prisesInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PrisesPresenter get() {
    // If the interactor provider is a PrisesInteractor_Factory, each call here also creates a new
    // interactor and its four dependencies.
    return newInstance(prisesInteractorProvider.get(), routerProvider.get());
  }

  public static PrisesPresenter_Factory create(Provider<PrisesInteractor> prisesInteractorProvider,
      Provider<OneXRouter> routerProvider) {
    return new PrisesPresenter_Factory(prisesInteractorProvider, routerProvider);
  }

  public static PrisesPresenter newInstance(PrisesInteractor prisesInteractor, OneXRouter router) {
    return new PrisesPresenter(prisesInteractor, router);
  }
}
