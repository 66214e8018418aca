/*
 * Builds ChoiceProfileEditTypePresenter instances for the dependency graph from four providers: a
 * change-profile repository, a user manager, the main config repository and a router. create only
 * stores the providers in a new factory. Each call to get then pulls one value from every provider
 * and hands them to newInstance, which calls the presenter constructor with the same argument
 * order.
 */
package org.melvorix.slots.profile.main.presenters;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger factory implementation for [ChoiceProfileEditTypePresenter].
 */
public final class ChoiceProfileEditTypePresenter_Factory implements Provider {
  /**
   * The factory keeps providers rather than their values, so nothing is resolved until get runs,
   * and each field is assigned once in the constructor.
   */
  private final Provider<ChangeProfileRepository> changeProfileRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  public ChoiceProfileEditTypePresenter_Factory(
      Provider<ChangeProfileRepository> changeProfileRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.changeProfileRepositoryProvider = changeProfileRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public ChoiceProfileEditTypePresenter get() {
    // Each call resolves the four providers in this order and builds a new presenter. Whether the
    // dependencies are shared between presenters depends on how each provider is scoped.
    return newInstance(changeProfileRepositoryProvider.get(), userManagerProvider.get(), mainConfigRepositoryProvider.get(), oneXRouterProvider.get());
  }

  public static ChoiceProfileEditTypePresenter_Factory create(
      Provider<ChangeProfileRepository> changeProfileRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new ChoiceProfileEditTypePresenter_Factory(changeProfileRepositoryProvider, userManagerProvider, mainConfigRepositoryProvider, oneXRouterProvider);
  }

  public static ChoiceProfileEditTypePresenter newInstance(
      ChangeProfileRepository changeProfileRepository, UserManager userManager,
      MainConfigRepository mainConfigRepository, OneXRouter oneXRouter) {
    return new ChoiceProfileEditTypePresenter(changeProfileRepository, userManager, mainConfigRepository, oneXRouter);
  }
}
