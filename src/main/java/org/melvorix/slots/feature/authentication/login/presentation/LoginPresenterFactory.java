/*
 * Builds LoginPresenter objects whose NavigationRouter comes from the caller and whose other five
 * dependencies come from stored providers. The constructor and create only keep the providers.
 * createWithRouter calls get once on each provider and passes the results and the router to
 * newInstance, which invokes the LoginPresenter constructor. No other state is kept, so every
 * createWithRouter call yields a new presenter.
 */
package org.melvorix.slots.feature.authentication.login.presentation;


import app.auth.logon.SocialLoginInteractor;

import app.config6.ConfigProvider;

import app.country.choice.CalsaRoInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.router.ScreenFlagListener;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class LoginPresenterFactory {
  private final Provider<SocialLoginInteractor> userInteractorProvider;

  /**
   * Supplies the ScreenFlagListener, the presenter's second argument. The NavigationRouter is
   * never provided here and only arrives through createWithRouter.
   */
  private final Provider<ScreenFlagListener> routerProvider;

  private final Provider<CalsaRoInteractor> interactorProvider;

  private final Provider<ConfigProvider> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoginPresenterFactory(Provider<SocialLoginInteractor> userInteractorProvider,
      Provider<ScreenFlagListener> routerProvider,
      Provider<CalsaRoInteractor> interactorProvider,
      Provider<ConfigProvider> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static LoginPresenterFactory create(
      Provider<SocialLoginInteractor> userInteractorProvider,
      Provider<ScreenFlagListener> routerProvider,
      Provider<CalsaRoInteractor> interactorProvider,
      Provider<ConfigProvider> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LoginPresenterFactory(userInteractorProvider, routerProvider, interactorProvider, resourceManagerProvider, errorHandlerProvider);
  }

  /**
   * Parameters follow the LoginPresenter constructor order, with the caller's router fifth,
   * between the ConfigProvider and the ErrorHandler.
   */
  public static LoginPresenter newInstance(SocialLoginInteractor userInteractor,
      ScreenFlagListener screenFlagListener, CalsaRoInteractor interactor,
      ConfigProvider resourceManager, NavigationRouter router, ErrorHandler errorHandler) {
    return new LoginPresenter(userInteractor, screenFlagListener, interactor, resourceManager, router, errorHandler);
  }

  /**
   * Each call reads every provider anew, so two presenters built with different routers may still
   * share dependencies if their providers return the same objects.
   */
  public LoginPresenter createWithRouter(NavigationRouter router) {
    return newInstance(userInteractorProvider.get(), routerProvider.get(), interactorProvider.get(), resourceManagerProvider.get(), router, errorHandlerProvider.get());
  }
}
