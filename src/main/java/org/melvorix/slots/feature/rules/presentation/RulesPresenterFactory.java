/*
 * Builds RulesPresenter instances from a RulesInteractor provider, an ErrorHandler provider and a
 * NavigationRouter supplied by the caller. createPresenter fetches both providers on every call
 * and forwards them through the static newPresenter to the constructor.
 */
package org.melvorix.slots.feature.rules.presentation;


import rules2.RulesInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class RulesPresenterFactory {
  private final Provider<RulesInteractor> presenterProvider;

  private final Provider<ErrorHandler> resourceProvider;

  public RulesPresenterFactory(Provider<RulesInteractor> presenterProvider,
      Provider<ErrorHandler> resourceProvider) {
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static RulesPresenterFactory create(Provider<RulesInteractor> presenterProvider,
      Provider<ErrorHandler> resourceProvider) {
    return new RulesPresenterFactory(presenterProvider, resourceProvider);
  }

  public static RulesPresenter newPresenter(RulesInteractor accountRepository, NavigationRouter router,
      ErrorHandler resourceManager) {
    return new RulesPresenter(accountRepository, router, resourceManager);
  }

  /**
   * The router goes between the interactor and the error handler, matching the argument order of
   * newPresenter.
   */
  public RulesPresenter createPresenter(NavigationRouter router) {
    return newPresenter(presenterProvider.get(), router, resourceProvider.get());
  }
}
