/*
 * Creates ProfileEditPresenter instances from six providers: geo interactor, change-profile
 * repository, user manager, app settings manager, wait-dialog manager and router. The constructor
 * captures the providers once, and they are usually reached through create. They are not touched
 * until get, which resolves them in declaration order and passes the values to newInstance, whose
 * parameter order mirrors the presenter constructor.
 */
package org.melvorix.slots.profile.main.profile_edit;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import javax.inject.Provider;

import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Dagger factory implementation for [ProfileEditPresenter].
 */
public final class ProfileEditPresenter_Factory implements Provider {
  private final Provider<GeoInteractor> geoInteractorProvider;

  private final Provider<ChangeProfileRepository> changeProfileRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<OneXRouter> oneXRouterProvider;

  /**
   * The constructor only stores references. Passing a provider in the wrong position would not
   * compile, because each parameter has a distinct generic type.
   */
  public ProfileEditPresenter_Factory(
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<ChangeProfileRepository> changeProfileRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    this.geoInteractorProvider = geoInteractorProvider;
    this.changeProfileRepositoryProvider = changeProfileRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.oneXRouterProvider = oneXRouterProvider;
  }

  @Override
  public ProfileEditPresenter get() {
    // Each call makes a new presenter with six provider lookups in the order written. A failure in
    // any lookup propagates out of get before the presenter is built.
    return newInstance(geoInteractorProvider.get(), changeProfileRepositoryProvider.get(), userManagerProvider.get(), appSettingsManagerProvider.get(), waitDialogManagerProvider.get(), oneXRouterProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static ProfileEditPresenter_Factory create(
      Provider<GeoInteractor> geoInteractorProvider,
      Provider<ChangeProfileRepository> changeProfileRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<OneXRouter> oneXRouterProvider) {
    return new ProfileEditPresenter_Factory(geoInteractorProvider, changeProfileRepositoryProvider, userManagerProvider, appSettingsManagerProvider, waitDialogManagerProvider, oneXRouterProvider);
  }

  /**
   * Constructs the presenter directly from values that are already resolved, which is the same
   * path get takes after its lookups.
   */
  public static ProfileEditPresenter newInstance(GeoInteractor geoInteractor,
      ChangeProfileRepository changeProfileRepository, UserManager userManager,
      AppSettingsManager appSettingsManager, WaitDialogManager waitDialogManager,
      OneXRouter oneXRouter) {
    return new ProfileEditPresenter(geoInteractor, changeProfileRepository, userManager, appSettingsManager, waitDialogManager, oneXRouter);
  }
}
