/*
 * Creates SecurityPresenter objects from four provider-held dependencies plus a NavigationRouter
 * given at call time. createPresenter pulls one value from each provider per call. It hands them
 * to newInstance, which calls the constructor in the order interactor, settings, analytics,
 * router, error handler.
 */
package org.melvorix.slots.feature.account.security.presentation;

import app.profile2.ProfileSecurityInteractor;
import profile.interactor.ProfileInteractor;

import org.melvorix.slots.feature.analytics.domain.SecurityAnalytics;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import javax.inject.Provider;

public final class SecurityPresenterFactory {
  private final Provider<ProfileSecurityInteractor> interactor;
  /**
   * Provides the ProfileInteractor that fills the presenter's second constructor argument.
   */
  private final Provider<ProfileInteractor> settings;
  private final Provider<SecurityAnalytics> analytics;
  private final Provider<ErrorHandler> resourceManager;

  public SecurityPresenterFactory(Provider<ProfileSecurityInteractor> interactor,
      Provider<ProfileInteractor> settings, Provider<SecurityAnalytics> analytics,
      Provider<ErrorHandler> resourceManager) {
    this.interactor = interactor;
    this.settings = settings;
    this.analytics = analytics;
    this.resourceManager = resourceManager;
  }

  public static SecurityPresenterFactory create(
      Provider<ProfileSecurityInteractor> interactor,
      Provider<ProfileInteractor> settings, Provider<SecurityAnalytics> analytics,
      Provider<ErrorHandler> resourceManager) {
    return new SecurityPresenterFactory(interactor, settings, analytics, resourceManager);
  }

  public static SecurityPresenter newInstance(ProfileSecurityInteractor interactor,
      ProfileInteractor settings, SecurityAnalytics analytics, NavigationRouter appRouter,
      ErrorHandler resourceManager) {
    return new SecurityPresenter(interactor, settings, analytics, appRouter, resourceManager);
  }

  /**
   * The router comes in per call rather than from a provider, so each presenter is built with
   * whichever router its caller holds.
   */
  public SecurityPresenter createPresenter(NavigationRouter appRouter) {
    return newInstance(interactor.get(), settings.get(), analytics.get(), appRouter, resourceManager.get());
  }
}
