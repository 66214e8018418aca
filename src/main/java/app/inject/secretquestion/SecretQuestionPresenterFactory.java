/*
 * Builds a SecretQuestionPresenter from a SecurityRepository, a UserManager and an ErrorHandler
 * supplied by providers, plus a NavigationRouter that each caller of createPresenter passes in.
 * The providers are only stored at construction and are queried on each createPresenter call.
 */
package app.inject.secretquestion;

import app.auth.SecurityRepository;
import com.melvorix.onexuser.domain.managers.UserManager;
import javax.inject.Provider;
import org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class SecretQuestionPresenterFactory {
  private final Provider<SecurityRepository> questionRepoProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the ErrorHandler, not a router. Its value fills the fourth presenter argument, after
   * the caller's NavigationRouter.
   */
  private final Provider<ErrorHandler> routerProvider;

  public SecretQuestionPresenterFactory(
      Provider<SecurityRepository> questionRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorHandler> routerProvider) {
    this.questionRepoProvider = questionRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call asks all three providers again and returns a new presenter. The caller's router goes
   * third, matching the order in provideSecretQuestionPresenter.
   */
  public SecretQuestionPresenter createPresenter(NavigationRouter router) {
    return provideSecretQuestionPresenter(questionRepoProvider.get(), userManagerProvider.get(), router, routerProvider.get());
  }

  public static SecretQuestionPresenterFactory create(
      Provider<SecurityRepository> questionRepoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ErrorHandler> routerProvider) {
    return new SecretQuestionPresenterFactory(questionRepoProvider, userManagerProvider, routerProvider);
  }

  public static SecretQuestionPresenter provideSecretQuestionPresenter(SecurityRepository repository, UserManager userManager, NavigationRouter router, ErrorHandler errorHandler) {
    return new SecretQuestionPresenter(repository, userManager, router, errorHandler);
  }
}
