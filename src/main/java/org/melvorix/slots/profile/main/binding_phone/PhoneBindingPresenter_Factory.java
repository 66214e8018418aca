package org.melvorix.slots.profile.main.binding_phone;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Produces a new PhoneBindingPresenter per get(). No instance is kept between calls.
 */
public final class PhoneBindingPresenter_Factory implements Provider<PhoneBindingPresenter> {
  private final Provider<ManipulateEntryInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  public PhoneBindingPresenter_Factory(Provider<ManipulateEntryInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<GeoInteractor> geoInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.userManagerProvider = userManagerProvider;
    this.geoInteractorProvider = geoInteractorProvider;
  }

  @Override
  public PhoneBindingPresenter get() {
    // Order must match the PhoneBindingPresenter constructor: interactor, router, user manager,
    // geo interactor.
    return newInstance(interactorProvider.get(), routerProvider.get(), userManagerProvider.get(), geoInteractorProvider.get());
  }

  /**
   * Stores the providers only. None is invoked until get().
   */
  public static PhoneBindingPresenter_Factory create(
      Provider<ManipulateEntryInteractor> interactorProvider, Provider<OneXRouter> routerProvider,
      Provider<UserManager> userManagerProvider, Provider<GeoInteractor> geoInteractorProvider) {
    return new PhoneBindingPresenter_Factory(interactorProvider, routerProvider, userManagerProvider, geoInteractorProvider);
  }

  public static PhoneBindingPresenter newInstance(ManipulateEntryInteractor interactor,
      OneXRouter router, UserManager userManager, GeoInteractor geoInteractor) {
    return new PhoneBindingPresenter(interactor, router, userManager, geoInteractor);
  }
}
