/*
 * Creates phone binding presenters from four providers: an entry interactor, a router, a profile
 * interactor and a geo interactor. get() resolves the providers in field order and routes the
 * values through newInstance, which reorders them for the presenter constructor. create does the
 * same wiring as the constructor through a static call.
 */
package org.melvorix.slots.profile.main.binding_phone;

import profile.interactor.ProfileInteractor;

import javax.inject.Provider;

import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class PhoneBindingPresenter_Factory implements Provider<PhoneBindingPresenter> {
  private final Provider<ManipulateEntryInteractor> interactorProvider;

  private final Provider<OneXRouter> routerProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  public PhoneBindingPresenter_Factory(Provider<ManipulateEntryInteractor> interactorProvider,
      Provider<OneXRouter> routerProvider, Provider<ProfileInteractor> profileInteractorProvider,
      Provider<GeoInteractor> geoInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.geoInteractorProvider = geoInteractorProvider;
  }

  @Override
  public PhoneBindingPresenter get() {
    // Order must match newInstance: interactor, router, profile interactor, geo interactor.
    return newInstance(interactorProvider.get(), routerProvider.get(), profileInteractorProvider.get(), geoInteractorProvider.get());
  }

  public static PhoneBindingPresenter_Factory create(
      Provider<ManipulateEntryInteractor> interactorProvider, Provider<OneXRouter> routerProvider,
      Provider<ProfileInteractor> profileInteractorProvider, Provider<GeoInteractor> geoInteractorProvider) {
    // Each call makes a new factory, and nothing is cached.
    return new PhoneBindingPresenter_Factory(interactorProvider, routerProvider, profileInteractorProvider, geoInteractorProvider);
  }

  public static PhoneBindingPresenter newInstance(ManipulateEntryInteractor interactor,
      OneXRouter router, ProfileInteractor profileInteractor, GeoInteractor geoInteractor) {
    // The presenter constructor receives the profile interactor before the router, which is the
    // reverse of this method's parameter order. Edits to either signature must keep this mapping.
    return new PhoneBindingPresenter(interactor, profileInteractor, router, geoInteractor);
  }
}
