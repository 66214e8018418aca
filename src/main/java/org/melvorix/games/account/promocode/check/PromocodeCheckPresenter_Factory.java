/*
 * Builds PromocodeCheckPresenter objects from three providers held in final fields. create and the
 * constructor only store those providers, and nothing is resolved until get() runs. Each get()
 * asks the providers for the interactor, the wait dialog manager and the router, in that order,
 * and hands the results to newInstance, which calls the presenter constructor.
 */
package org.melvorix.games.account.promocode.check;

import com.melvorix.di.WaitDialogManager;

import javax.inject.Provider;

import org.melvorix.games.account.promocode.interactor.PromoListInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class PromocodeCheckPresenter_Factory implements Provider<PromocodeCheckPresenter> {
  private final Provider<PromoListInteractor> interactorProvider;

  private final Provider<WaitDialogManager> managerProvider;

  private final Provider<OneXRouter> routerProvider;

  public PromocodeCheckPresenter_Factory(Provider<PromoListInteractor> interactorProvider,
      Provider<WaitDialogManager> managerProvider, Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.managerProvider = managerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PromocodeCheckPresenter get() {
    // Each call returns a new presenter. Whether the objects it receives are shared depends on the
    // providers given to create.
    return newInstance(interactorProvider.get(), managerProvider.get(), routerProvider.get());
  }

  public static PromocodeCheckPresenter_Factory create(
      Provider<PromoListInteractor> interactorProvider, Provider<WaitDialogManager> managerProvider,
      Provider<OneXRouter> routerProvider) {
    return new PromocodeCheckPresenter_Factory(interactorProvider, managerProvider, routerProvider);
  }

  public static PromocodeCheckPresenter newInstance(PromoListInteractor interactor,
      WaitDialogManager manager, OneXRouter router) {
    return new PromocodeCheckPresenter(interactor, router);
  }
}
