/*
 * Supplies SupportCallbackPresenter instances as a Dagger Factory, so callers obtain one through
 * get() and pass no router. The four providers are held from construction. get() resolves each
 * provider once per call and passes the results, in constructor order, through the static
 * newPresenter. Nothing is cached here, so every get() builds a new presenter unless the caller
 * wraps this factory in something that memoizes it.
 */
package org.melvorix.slots.feature.support.callback.presentation.callback;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.feature.analytics.domain.SupportAnalytics;
import org.melvorix.ui_common.utils.ErrorHandler;

import support.callback.SupportCallbackInteractor;

public final class SupportCallbackPresenterFactory implements
    Factory<SupportCallbackPresenter> {
  /**
   * Holds the SupportCallbackInteractor provider, whose result newPresenter receives as its first
   * argument.
   */
  private final Provider<SupportCallbackInteractor> userProvider;

  private final Provider<com.melvorix.onexcore.utils.Logger2> onexCoreUtilsProvider;

  private final Provider<SupportAnalytics> analyticsProvider;

  private final Provider<ErrorHandler> resourceProvider;

  public SupportCallbackPresenterFactory(Provider<SupportCallbackInteractor> userProvider,
      Provider<com.melvorix.onexcore.utils.Logger2> onexCoreUtilsProvider,
      Provider<SupportAnalytics> analyticsProvider,
      Provider<ErrorHandler> resourceProvider) {
    this.userProvider = userProvider;
    this.onexCoreUtilsProvider = onexCoreUtilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static SupportCallbackPresenterFactory create(
      Provider<SupportCallbackInteractor> userProvider,
      Provider<com.melvorix.onexcore.utils.Logger2> onexCoreUtilsProvider,
      Provider<SupportAnalytics> analyticsProvider,
      Provider<ErrorHandler> resourceProvider) {
    return new SupportCallbackPresenterFactory(userProvider, onexCoreUtilsProvider, analyticsProvider, resourceProvider);
  }

  /**
   * Forwards the four dependencies unchanged to the SupportCallbackPresenter constructor:
   * interactor, logger, analytics, then error handler.
   */
  public static SupportCallbackPresenter newPresenter(SupportCallbackInteractor userManager,
      com.melvorix.onexcore.utils.Logger2 logger, SupportAnalytics analytics,
      ErrorHandler errorHandler) {
    return new SupportCallbackPresenter(userManager, logger, analytics, errorHandler);
  }

  /**
   * Each call resolves all four providers afresh before constructing the presenter.
   */
  @Override
  public SupportCallbackPresenter get() {
    return newPresenter(userProvider.get(), onexCoreUtilsProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }
}
