/*
 * Builds PromocodesPresenter objects from three providers held in final fields. create and the
 * constructor only store those providers, and nothing is resolved until get() runs. Each get()
 * asks the providers for the interactor, the wait dialog manager and the router, in that order,
 * and hands the results to newInstance, which calls the presenter constructor.
 */
package org.melvorix.games.account.promocode;

import com.melvorix.di.WaitDialogManager;

import javax.inject.Provider;

import org.melvorix.games.account.promocode.interactor.PromoListInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class PromocodesPresenter_Factory implements Provider<PromocodesPresenter> {
  private final Provider<PromoListInteractor> interactorProvider;

  private final Provider<WaitDialogManager> managerProvider;

  private final Provider<OneXRouter> routerProvider;

  public PromocodesPresenter_Factory(Provider<PromoListInteractor> interactorProvider,
      Provider<WaitDialogManager> managerProvider, Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.managerProvider = managerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PromocodesPresenter get() {
    // Each call returns a new presenter. Whether the objects it receives are shared depends on the
    // providers given to create.
    return newInstance(interactorProvider.get(), managerProvider.get(), routerProvider.get());
  }

  public static PromocodesPresenter_Factory create(
      Provider<PromoListInteractor> interactorProvider, Provider<WaitDialogManager> managerProvider,
      Provider<OneXRouter> routerProvider) {
    return new PromocodesPresenter_Factory(interactorProvider, managerProvider, routerProvider);
  }

  public static PromocodesPresenter newInstance(PromoListInteractor interactor,
      WaitDialogManager manager, OneXRouter router) {
    return new PromocodesPresenter(interactor, router);
  }
}
