/*
 * Supplies ProfilePresenter instances to the dependency graph from five providers: user manager,
 * bonuses interactor, logout repository, main config repository and router. create wraps the
 * providers in a factory without resolving any of them. get resolves them and forwards the values
 * to newInstance, which passes them straight to the presenter constructor in the same order.
 */
package org.melvorix.slots.profile.main.presenters;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.main.logout.LogoutRepository;
import app.bonuses.BonusesInteractor;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger factory implementation for [ProfilePresenter].
 */
public final class ProfilePresenter_Factory implements Provider {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BonusesInteractor> bonusesInteractorProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * Nothing is checked for null here, so a null provider surfaces only when get dereferences it.
   */
  public ProfilePresenter_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> bonusesInteractorProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bonusesInteractorProvider = bonusesInteractorProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Builds a new presenter on every call. The argument order here must match newInstance's
    // parameters, which in turn match the presenter constructor.
    return newInstance(userManagerProvider.get(), bonusesInteractorProvider.get(), logoutRepositoryProvider.get(), mainConfigRepositoryProvider.get(), oneXRouterProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<BonusesInteractor> bonusesInteractorProvider,
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new ProfilePresenter_Factory(userManagerProvider, bonusesInteractorProvider, logoutRepositoryProvider, mainConfigRepositoryProvider, oneXRouterProvider);
  }

  /**
   * This static entry point skips the providers, so code that already holds the dependencies can
   * build the presenter directly, in the same order get uses.
   */
  public static ProfilePresenter newInstance(UserManager userManager,
      BonusesInteractor bonusesInteractor, LogoutRepository logoutRepository,
      MainConfigRepository mainConfigRepository, OneXRouter oneXRouter) {
    return new ProfilePresenter(userManager, bonusesInteractor, logoutRepository, mainConfigRepository, oneXRouter);
  }
}
