/*
 * Produces SupportCallbackMainPresenter instances that need only a NavigationRouter from the
 * caller and an ErrorHandler from the held provider. createPresenter resolves the provider on each
 * call and then calls the static newPresenter, which passes the router first.
 */
package org.melvorix.slots.feature.support.callback.presentation.callback;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SupportCallbackMainPresenterFactory {
  private final Provider<ErrorHandler> resourceProvider;

  public SupportCallbackMainPresenterFactory(Provider<ErrorHandler> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static SupportCallbackMainPresenterFactory create(
      Provider<ErrorHandler> resourceProvider) {
    return new SupportCallbackMainPresenterFactory(resourceProvider);
  }

  public static SupportCallbackMainPresenter newPresenter(NavigationRouter router,
      ErrorHandler errorHandler) {
    return new SupportCallbackMainPresenter(router, errorHandler);
  }

  public SupportCallbackMainPresenter createPresenter(NavigationRouter router) {
    return newPresenter(router, resourceProvider.get());
  }
}
