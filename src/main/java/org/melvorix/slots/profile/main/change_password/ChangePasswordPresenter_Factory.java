/*
 * Creates password change presenters from a profile change repository and a router. get() resolves
 * both providers, repository first, and newInstance passes them unchanged to the presenter
 * constructor, so each call yields a new presenter.
 */
package org.melvorix.slots.profile.main.change_password;

import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class ChangePasswordPresenter_Factory implements Provider<ChangePasswordPresenter> {
  private final Provider<ChangeProfileRepository> repositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  public ChangePasswordPresenter_Factory(Provider<ChangeProfileRepository> repositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(repositoryProvider.get(), routerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangeProfileRepository> repositoryProvider, Provider<OneXRouter> routerProvider) {
    // Static equivalent of the constructor; no instance is shared between calls.
    return new ChangePasswordPresenter_Factory(repositoryProvider, routerProvider);
  }

  public static ChangePasswordPresenter newInstance(ChangeProfileRepository repository,
      OneXRouter router) {
    return new ChangePasswordPresenter(repository, router);
  }
}
