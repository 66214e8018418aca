/*
 * Builds LogoutDialogPresenter objects from a LogoutRepository, a UserManager and a router; the
 * repository is the type that LogoutRepository_Factory in this package produces. create and the
 * constructor only store the three providers. get() resolves them in order and passes them to
 * newInstance, which calls the constructor.
 */
package org.melvorix.slots.main.logout;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class LogoutDialogPresenter_Factory implements Provider {
  private final Provider<LogoutRepository> logoutRepositoryProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<OneXRouter> routerProvider;

  public LogoutDialogPresenter_Factory(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<OneXRouter> routerProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LogoutDialogPresenter get() {
    // Each call makes a new presenter; if a provider throws, the providers after it are not asked.
    return newInstance(logoutRepositoryProvider.get(), userManagerProvider.get(), routerProvider.get());
  }

  public static LogoutDialogPresenter_Factory create(
      Provider<LogoutRepository> logoutRepositoryProvider, Provider<UserManager> userManagerProvider,
      Provider<OneXRouter> routerProvider) {
    return new LogoutDialogPresenter_Factory(logoutRepositoryProvider, userManagerProvider, routerProvider);
  }

  public static LogoutDialogPresenter newInstance(LogoutRepository logoutRepository,
      UserManager userManager, OneXRouter router) {
    return new LogoutDialogPresenter(logoutRepository, userManager, router);
  }
}
