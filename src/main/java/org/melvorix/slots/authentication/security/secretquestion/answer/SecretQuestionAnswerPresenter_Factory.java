/*
 * Produces SecretQuestionAnswerPresenter objects from a login interactor provider and a router
 * provider. create and the constructor only store the two providers. get resolves both, login
 * interactor first, and forwards them to newInstance, which constructs the presenter.
 */
package org.melvorix.slots.authentication.security.secretquestion.answer;

import javax.inject.Provider;

import org.melvorix.slots.authentication.login.interactor.LoginInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class SecretQuestionAnswerPresenter_Factory implements
    Provider<SecretQuestionAnswerPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<OneXRouter> routerProvider;

  public SecretQuestionAnswerPresenter_Factory(
      Provider<LoginInteractor> loginInteractorProvider, Provider<OneXRouter> routerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.routerProvider = routerProvider;
  }

  public static SecretQuestionAnswerPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider, Provider<OneXRouter> routerProvider) {
    return new SecretQuestionAnswerPresenter_Factory(loginInteractorProvider, routerProvider);
  }

  public static SecretQuestionAnswerPresenter newInstance(LoginInteractor loginInteractor,
      OneXRouter router) {
    return new SecretQuestionAnswerPresenter(loginInteractor, router);
  }

  @Override
  public SecretQuestionAnswerPresenter get() {
    // A new presenter is built on every call, so sharing one instance is left to the caller.
    return newInstance(loginInteractorProvider.get(), routerProvider.get());
  }
}
