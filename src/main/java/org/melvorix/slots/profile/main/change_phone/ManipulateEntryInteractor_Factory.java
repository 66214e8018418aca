/*
 * Builds entry manipulation interactors from an SMS repository, a validate action repository, the
 * user manager and a geo interactor. The four providers stay unresolved until get(), which pulls
 * one value from each in order and passes them to newInstance. newInstance calls the interactor
 * constructor in that same order, and create wraps the constructor for static callers. The
 * interactor this factory makes is a dependency of the SMS activation, phone binding and phone
 * change presenter factories.
 */
package org.melvorix.slots.profile.main.change_phone;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.SmsRepository;
import com.melvorix.onexuser.domain.repositories.ValidateActionRepository;

import javax.inject.Provider;

import org.melvorix.slots.geo.managers.GeoInteractor;

public final class ManipulateEntryInteractor_Factory implements Provider<ManipulateEntryInteractor> {
  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<ValidateActionRepository> validateActionRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GeoInteractor> geoInteractorProvider;

  public ManipulateEntryInteractor_Factory(Provider<SmsRepository> smsRepositoryProvider,
      Provider<ValidateActionRepository> validateActionRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GeoInteractor> geoInteractorProvider) {
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.validateActionRepositoryProvider = validateActionRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.geoInteractorProvider = geoInteractorProvider;
  }

  @Override
  public ManipulateEntryInteractor get() {
    // Because get() builds a new interactor on each call, those presenters receive separate
    // interactors unless the provider handed to them is scoped.
    return newInstance(smsRepositoryProvider.get(), validateActionRepositoryProvider.get(), userManagerProvider.get(), geoInteractorProvider.get());
  }

  public static ManipulateEntryInteractor_Factory create(
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<ValidateActionRepository> validateActionRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<GeoInteractor> geoInteractorProvider) {
    return new ManipulateEntryInteractor_Factory(smsRepositoryProvider, validateActionRepositoryProvider, userManagerProvider, geoInteractorProvider);
  }

  public static ManipulateEntryInteractor newInstance(SmsRepository smsRepository,
      ValidateActionRepository validateActionRepository, UserManager userManager,
      GeoInteractor geoInteractor) {
    return new ManipulateEntryInteractor(smsRepository, validateActionRepository, userManager, geoInteractor);
  }
}
