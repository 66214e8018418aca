/*
 * Builds DailyPrizesPresenter objects from a DailyInteractor and a OneXRouter. The constructor and
 * create() only store the two Providers, while get() pulls both values at call time and passes
 * them through newInstance, so every get() constructs a new presenter.
 */
package com.drarorix.gamesui.features.daily.presenters;

import com.drarorix.gamesmodel.daily.interactor.DailyInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class DailyPrizesPresenter_Factory implements Provider<DailyPrizesPresenter> {
  private final Provider<DailyInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  public DailyPrizesPresenter_Factory(Provider<DailyInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DailyPrizesPresenter get() {
    // Providers are asked on each call rather than at construction, so a dependency is resolved
    // only when a presenter is actually requested.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static DailyPrizesPresenter_Factory create(Provider<DailyInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    return new DailyPrizesPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Static and provider-free, so a presenter can be built directly from dependencies already in
   * hand.
   */
  public static DailyPrizesPresenter newInstance(DailyInteractor interactor, OneXRouter router) {
    return new DailyPrizesPresenter(interactor, router);
  }
}
