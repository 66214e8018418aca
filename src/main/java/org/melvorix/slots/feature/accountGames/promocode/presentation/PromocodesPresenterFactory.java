/*
 * Builds PromocodesPresenter instances from two injected providers and a NavigationRouter supplied
 * at call time. The interactor and error handler come from the providers on every get call. The
 * router is never provided and must be passed in. newInstance is the static path that takes all
 * three values directly.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import javax.inject.Provider;
import promocode.interactor.PromoCodeInteractor;

public final class PromocodesPresenterFactory {
  private final Provider<PromoCodeInteractor> interactorProvider;

  /**
   * Supplies the ErrorHandler, which becomes the presenter's third argument; the router comes only
   * from get's parameter.
   */
  private final Provider<ErrorHandler> routerProvider;

  public PromocodesPresenterFactory(Provider<PromoCodeInteractor> interactorProvider,
      Provider<ErrorHandler> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  public static PromocodesPresenterFactory create(
      Provider<PromoCodeInteractor> interactorProvider,
      Provider<ErrorHandler> routerProvider) {
    return new PromocodesPresenterFactory(interactorProvider, routerProvider);
  }

  public static PromocodesPresenter newInstance(PromoCodeInteractor interactor,
      NavigationRouter router, ErrorHandler errorHandler) {
    return new PromocodesPresenter(interactor, router, errorHandler);
  }

  /**
   * Calls each provider once per call, so every presenter gets whatever instances the providers
   * return at that moment, plus the caller's router.
   */
  public PromocodesPresenter get(NavigationRouter router) {
    return newInstance(interactorProvider.get(), router, routerProvider.get());
  }
}
