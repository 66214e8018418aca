/*
 * Creates SecretQuestionPresenter instances that depend on a security repository, a user manager
 * and a router. The three providers are stored at construction. get resolves them in that order
 * and passes the values to newInstance, whose body is a plain constructor call.
 */
package org.melvorix.slots.authentication.security.secretquestion.create;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.SecurityRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class SecretQuestionPresenter_Factory implements
    Provider<SecretQuestionPresenter> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  public SecretQuestionPresenter_Factory(Provider<SecurityRepository> securityRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> routerProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static SecretQuestionPresenter_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> routerProvider) {
    return new SecretQuestionPresenter_Factory(securityRepositoryProvider, userManagerProvider, routerProvider);
  }

  /**
   * Because this is static and needs no providers, callers can build the presenter directly from
   * objects they already hold.
   */
  public static SecretQuestionPresenter newInstance(SecurityRepository securityRepository,
      UserManager userManager, OneXRouter router) {
    return new SecretQuestionPresenter(securityRepository, userManager, router);
  }

  @Override
  public SecretQuestionPresenter get() {
    // Every call constructs a new presenter; the repository and user manager it receives are
    // whatever the providers return at that moment, possibly shared with other presenters.
    return newInstance(securityRepositoryProvider.get(), userManagerProvider.get(), routerProvider.get());
  }
}
