/*
 * Supplies ProfileSettingUpLoginPresenter instances from three providers: router, wait-dialog
 * manager and change-profile repository. create stores the providers and get resolves all three.
 * newInstance then builds the presenter from the router and the repository.
 */
package org.melvorix.slots.profile.main.setting_up_login;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger factory implementation for [ProfileSettingUpLoginPresenter].
 */
public final class ProfileSettingUpLoginPresenter_Factory implements Provider {
  private final Provider<OneXRouter> oneXRouterProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<ChangeProfileRepository> changeProfileRepositoryProvider;

  /**
   * The parameter order here is router, wait-dialog manager, then repository, and create and get
   * follow that same order.
   */
  public ProfileSettingUpLoginPresenter_Factory(Provider<OneXRouter> oneXRouterProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<ChangeProfileRepository> changeProfileRepositoryProvider) {
    this.oneXRouterProvider = oneXRouterProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.changeProfileRepositoryProvider = changeProfileRepositoryProvider;
  }

  @Override
  public ProfileSettingUpLoginPresenter get() {
    // Each call resolves the three providers in field order and returns a new presenter.
    return newInstance(oneXRouterProvider.get(), waitDialogManagerProvider.get(), changeProfileRepositoryProvider.get());
  }

  public static ProfileSettingUpLoginPresenter_Factory create(
      Provider<OneXRouter> oneXRouterProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<ChangeProfileRepository> changeProfileRepositoryProvider) {
    return new ProfileSettingUpLoginPresenter_Factory(oneXRouterProvider, waitDialogManagerProvider, changeProfileRepositoryProvider);
  }

  /**
   * The presenter is constructed from the router and repository arguments, in that order.
   */
  public static ProfileSettingUpLoginPresenter newInstance(OneXRouter oneXRouter,
      WaitDialogManager waitDialogManager,
      ChangeProfileRepository changeProfileRepository) {
    return new ProfileSettingUpLoginPresenter(oneXRouter, changeProfileRepository);
  }
}
