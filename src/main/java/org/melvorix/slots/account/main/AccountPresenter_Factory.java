/*
 * Creates AccountPresenter from an AccountInteractor, the main config repository and a OneXRouter.
 * get resolves the three providers and forwards them through newInstance to the presenter
 * constructor, yielding a new presenter on each call.
 */
package org.melvorix.slots.account.main;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * If accountInteractorProvider is backed by AccountInteractor_Factory, each presenter gets its own
 * interactor, and that interactor's eight dependencies are resolved as part of the same get.
 */
public final class AccountPresenter_Factory implements Provider<AccountPresenter> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public AccountPresenter_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance(accountInteractorProvider.get(), mainConfigRepositoryProvider.get(), oneXRouterProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new AccountPresenter_Factory(accountInteractorProvider, mainConfigRepositoryProvider, oneXRouterProvider);
  }

  /**
   * Forwards the three resolved values unchanged. No provider is involved.
   */
  public static AccountPresenter newInstance(AccountInteractor accountInteractor,
      MainConfigRepository mainConfigRepository, OneXRouter oneXRouter) {
    return new AccountPresenter(accountInteractor, mainConfigRepository, oneXRouter);
  }
}
