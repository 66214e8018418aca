/*
 * Builds SupportCallbackHistoryPresenter objects from two providers: the callback interactor and
 * the router. create stores the providers, and each get calls both and passes the values to
 * newInstance. Since get asks the interactor provider each time, the history presenter gets a new
 * interactor unless the graph scopes it.
 */
package org.melvorix.slots.account.support.callback.presenters;

import javax.inject.Provider;

import org.melvorix.slots.account.support.callback.interactors.SupportCallbackInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class SupportCallbackHistoryPresenter_Factory implements Provider<SupportCallbackHistoryPresenter> {
  private final Provider<SupportCallbackInteractor> supportCallbackInteractorProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public SupportCallbackHistoryPresenter_Factory(
      Provider<SupportCallbackInteractor> supportCallbackInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.supportCallbackInteractorProvider = supportCallbackInteractorProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public SupportCallbackHistoryPresenter get() {
    // The interactor is requested before the router, which matches the constructor order. Each
    // call returns a new presenter.
    return newInstance(supportCallbackInteractorProvider.get(), oneXRouterProvider.get());
  }

  public static SupportCallbackHistoryPresenter_Factory create(
      Provider<SupportCallbackInteractor> supportCallbackInteractorProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new SupportCallbackHistoryPresenter_Factory(supportCallbackInteractorProvider, oneXRouterProvider);
  }

  public static SupportCallbackHistoryPresenter newInstance(
      SupportCallbackInteractor supportCallbackInteractor, OneXRouter oneXRouter) {
    // Passes both values straight to the constructor for callers that already hold them.
    return new SupportCallbackHistoryPresenter(supportCallbackInteractor, oneXRouter);
  }
}
