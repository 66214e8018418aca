/*
 * Supplies FilterHistoryPresenter. get() takes an interactor and a router from the stored
 * providers and passes them to newInstance, which calls the presenter constructor. newInstance can
 * also be called directly with both values.
 */
package org.melvorix.slots.account.transactionhistory.filter;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class FilterHistoryPresenter_Factory implements Provider {
  private final Provider<FilterHistoryInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Only stores the two providers and calls neither; each get() calls each provider once.
   */
  public FilterHistoryPresenter_Factory(Provider<FilterHistoryInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FilterHistoryPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static FilterHistoryPresenter_Factory create(
      Provider<FilterHistoryInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    return new FilterHistoryPresenter_Factory(interactorProvider, routerProvider);
  }

  public static FilterHistoryPresenter newInstance(FilterHistoryInteractor interactor,
      OneXRouter router) {
    return new FilterHistoryPresenter(interactor, router);
  }
}
