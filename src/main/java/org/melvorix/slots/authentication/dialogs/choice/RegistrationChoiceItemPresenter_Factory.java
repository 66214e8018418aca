/*
 * Builds RegistrationChoiceItemPresenter objects from a repository provider and a router provider
 * kept from construction. get() reads both and passes them to newInstance, which calls the
 * presenter's constructor.
 */
package org.melvorix.slots.authentication.dialogs.choice;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class RegistrationChoiceItemPresenter_Factory implements Provider<RegistrationChoiceItemPresenter> {
  private final Provider<RegistrationChoiceItemRepository> repositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  public RegistrationChoiceItemPresenter_Factory(
      Provider<RegistrationChoiceItemRepository> repositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RegistrationChoiceItemPresenter get() {
    // The repository provider is read before the router provider, and each call yields a new
    // presenter rather than a cached one.
    return newInstance(repositoryProvider.get(), routerProvider.get());
  }

  public static RegistrationChoiceItemPresenter_Factory create(
      Provider<RegistrationChoiceItemRepository> repositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new RegistrationChoiceItemPresenter_Factory(repositoryProvider, routerProvider);
  }

  /**
   * Builds the presenter directly when the repository and router are already at hand, with no
   * providers involved.
   */
  public static RegistrationChoiceItemPresenter newInstance(RegistrationChoiceItemRepository repository,
      OneXRouter router) {
    return new RegistrationChoiceItemPresenter(repository, router);
  }
}
