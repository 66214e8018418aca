/*
 * Builds SecretQuestionAnswerPresenter instances from two providers plus a NavigationRouter
 * supplied by the caller. The static create and newPresenter let generated code build either the
 * factory or a presenter directly. Every createPresenter call resolves both providers again and
 * returns a new presenter.
 */
package features.cashback;

import javax.inject.Provider;

import app.auth.logon.SocialLoginInteractor;

import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SecretQuestionAnswerPresenterFactory {
  private final Provider<SocialLoginInteractor> apiProvider;
  private final Provider<ErrorHandler> utilsProvider;

  public SecretQuestionAnswerPresenterFactory(
      Provider<SocialLoginInteractor> apiProvider,
      Provider<ErrorHandler> utilsProvider) {
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
  }

  public static SecretQuestionAnswerPresenterFactory create(
      Provider<SocialLoginInteractor> apiProvider,
      Provider<ErrorHandler> utilsProvider) {
    return new SecretQuestionAnswerPresenterFactory(apiProvider, utilsProvider);
  }

  public static SecretQuestionAnswerPresenter newPresenter(SocialLoginInteractor api,
      NavigationRouter router, ErrorHandler utils) {
    return new SecretQuestionAnswerPresenter(api, router, utils);
  }

  /**
   * apiProvider is asked first and utilsProvider second, with the router placed between their
   * values as the middle constructor argument. If the first provider throws, the second is not
   * called.
   */
  public SecretQuestionAnswerPresenter createPresenter(NavigationRouter router) {
    return newPresenter(apiProvider.get(), router, utilsProvider.get());
  }
}
