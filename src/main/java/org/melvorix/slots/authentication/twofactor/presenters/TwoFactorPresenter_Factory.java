/*
 * Assembles TwoFactorPresenter instances from a login interactor, a plain String and a router. The
 * factory keeps three providers. get resolves them in order and passes the values to newInstance,
 * which calls the presenter constructor, so each call yields a new presenter.
 */
package org.melvorix.slots.authentication.twofactor.presenters;

import javax.inject.Provider;

import org.melvorix.slots.authentication.login.interactor.LoginInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class TwoFactorPresenter_Factory implements
    Provider<TwoFactorPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  /**
   * The String is injected like any other dependency; its provider supplies whatever string is
   * bound, and the presenter receives it as its second constructor argument.
   */
  private final Provider<String> stringProvider;

  private final Provider<OneXRouter> routerProvider;

  public TwoFactorPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<String> stringProvider, Provider<OneXRouter> routerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.stringProvider = stringProvider;
    this.routerProvider = routerProvider;
  }

  public static TwoFactorPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider, Provider<String> stringProvider,
      Provider<OneXRouter> routerProvider) {
    return new TwoFactorPresenter_Factory(loginInteractorProvider, stringProvider, routerProvider);
  }

  public static TwoFactorPresenter newInstance(LoginInteractor loginInteractor, String string,
      OneXRouter router) {
    return new TwoFactorPresenter(loginInteractor, string, router);
  }

  @Override
  public TwoFactorPresenter get() {
    // The string is read again from its provider on each call, so a provider that returns
    // different values gives each presenter its own.
    return newInstance(loginInteractorProvider.get(), stringProvider.get(), routerProvider.get());
  }
}
