/*
 * Creates DailyWinnerPresenter objects from an interactor provider and a router provider. Each
 * get() calls both providers, interactor first, and passes the values through newInstance to the
 * constructor, so every call yields a new presenter; create is a static shortcut for the
 * constructor.
 */
package org.melvorix.slots.games.promo.dailytournament.winner;

import com.drarorix.gamesmodel.daily.interactor.DailyInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class DailyWinnerPresenter_Factory implements Provider {
  private final Provider<DailyInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  public DailyWinnerPresenter_Factory(Provider<DailyInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DailyWinnerPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static DailyWinnerPresenter_Factory create(Provider<DailyInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider) {
    return new DailyWinnerPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Usable on its own with ready objects, which bypasses the providers.
   */
  public static DailyWinnerPresenter newInstance(DailyInteractor interactor, OneXRouter router) {
    return new DailyWinnerPresenter(interactor, router);
  }
}
