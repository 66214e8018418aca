/*
 * Builds RulesPresenter objects from providers of the rule data, the rules interactor and the
 * OneXRouter. Each get call reads all three providers afresh and passes the values, in that order,
 * to newInstance, which calls the RulesPresenter constructor.
 */
package com.melvorix.onexnews.rules;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class RulesPresenter_Factory implements Provider {
  private final Provider<RuleData> ruleDataProvider;

  private final Provider<RulesInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  public RulesPresenter_Factory(Provider<RuleData> ruleDataProvider,
      Provider<RulesInteractor> interactorProvider, Provider<OneXRouter> routerProvider) {
    this.ruleDataProvider = ruleDataProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  public static RulesPresenter_Factory create(Provider<RuleData> ruleDataProvider,
      Provider<RulesInteractor> interactorProvider, Provider<OneXRouter> routerProvider) {
    return new RulesPresenter_Factory(ruleDataProvider, interactorProvider, routerProvider);
  }

  public static RulesPresenter newInstance(RuleData ruleData, RulesInteractor interactor,
      OneXRouter router) {
    return new RulesPresenter(ruleData, interactor, router);
  }

  @Override
  public RulesPresenter get() {
    // Providers are read when the presenter is created, so the presenter gets whatever rule data
    // its provider returns at that moment.
    return newInstance(ruleDataProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
