/*
 * Adapts the presentation-layer AccountPresenterFactory to DiComponent.AccountPresenterInjector.
 * create() wraps a single adapter in a Provider that hands back that same instance on every get().
 */
package org.melvorix.slots.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import org.melvorix.slots.presentation.account.AccountPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class AccountPresenterFactory implements DiComponent.AccountPresenterInjector {
  /**
   * Written fully qualified because this type shares its simple name with the enclosing class.
   */
  private final org.melvorix.slots.presentation.account.AccountPresenterFactory presenterFactory;

  AccountPresenterFactory(org.melvorix.slots.presentation.account.AccountPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<DiComponent.AccountPresenterInjector> create(
      org.melvorix.slots.presentation.account.AccountPresenterFactory presenterFactory) {
    return InstanceFactory.create(new AccountPresenterFactory(presenterFactory));
  }

  @Override
  public AccountPresenter createPresenter(NavigationRouter router) {
    // Forwards the router unchanged, so the wrapped factory decides how the presenter is built.
    return presenterFactory.createPresenter(router);
  }
}
