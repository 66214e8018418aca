/*
 * Adapts an account presenter model to the AppComponent.AccountBuilder interface, so the component
 * can build account presenters for a given router. create wraps one adapter in a Dagger
 * InstanceFactory, whose get() returns that same adapter.
 */
package app.di.generated;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import org.melvorix.slots.feature.accountGames.main.AccountPresenter;

import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Forwards each createPresenter(router) to the account model's createPresenter and keeps no other state.
 */
public final class AccountPresenterFactory implements AppComponent.AccountBuilder {
  /**
   * Fully qualified because its simple name matches this class.
   */
  private final app.di.account.AccountPresenterFactory model;

  /**
   * Package-private, so code outside this package must use create.
   */
  AccountPresenterFactory(app.di.account.AccountPresenterFactory model) {
    this.model = model;
  }

  public static Provider<AppComponent.AccountBuilder> create(
      app.di.account.AccountPresenterFactory model) {
    return InstanceFactory.create(new AccountPresenterFactory(model));
  }

  @Override
  public AccountPresenter createPresenter(NavigationRouter router) {
    return model.createPresenter(router);
  }
}
