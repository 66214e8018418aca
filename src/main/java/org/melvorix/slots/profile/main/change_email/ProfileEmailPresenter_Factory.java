/*
 * Builds profile email presenters. The factory keeps five providers, and get() resolves them left
 * to right and passes the values to newInstance. newInstance constructs the presenter from the
 * profile interactor and the router. create is the static route to the constructor.
 */
package org.melvorix.slots.profile.main.change_email;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

import profile.interactor.ProfileInteractor;

public final class ProfileEmailPresenter_Factory implements Provider<ProfileEmailPresenter> {
  private final Provider<ChangeProfileRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ProfileEmailPresenter_Factory(Provider<ChangeProfileRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<OneXRouter> routerProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.routerProvider = routerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ProfileEmailPresenter get() {
    // Providers are resolved in constructor order, and each call yields a new presenter.
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), waitDialogManagerProvider.get(), routerProvider.get(), profileInteractorProvider.get());
  }

  public static ProfileEmailPresenter_Factory create(
      Provider<ChangeProfileRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<OneXRouter> routerProvider,
      Provider<ProfileInteractor> profileInteractorProvider) {
    // Returns a new, uncached factory that wraps the five given providers.
    return new ProfileEmailPresenter_Factory(repositoryProvider, userManagerProvider, waitDialogManagerProvider, routerProvider, profileInteractorProvider);
  }

  public static ProfileEmailPresenter newInstance(ChangeProfileRepository repository,
      UserManager userManager, WaitDialogManager waitDialogManager, OneXRouter router,
      ProfileInteractor profileInteractor) {
    // The presenter constructor takes the profile interactor first and the router second, the
    // reverse of their positions in this method's parameter list.
    return new ProfileEmailPresenter(profileInteractor, router);
  }
}
