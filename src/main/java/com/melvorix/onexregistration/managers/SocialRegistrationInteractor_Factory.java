/*
 * Builds SocialRegistrationInteractor objects from seven providers: registration parameters, the
 * registration repository, the registration fields store, field validation, captcha, SMS and
 * profile changes. The constructor or create stores the providers as final fields. Each get call
 * reads one value from every provider, in that fixed order, and passes them to newInstance, which
 * calls the SocialRegistrationInteractor constructor. No other state is kept, so every get call
 * returns a new interactor. UniversalRegistrationInteractor_Factory takes the same seven
 * dependencies in the same order.
 */
package com.melvorix.onexregistration.managers;

import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore;
import com.melvorix.onexregistration.domain.IRegParamsManager;
import com.melvorix.onexregistration.repositories.RegistrationRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.SmsRepository;

import javax.inject.Provider;

public final class SocialRegistrationInteractor_Factory implements Provider {
  private final Provider<IRegParamsManager> regParamsManagerProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<RegistrationFieldsDataStore> fieldsDataStoreProvider;

  private final Provider<FieldsValidationInteractor> fieldsValidationProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  /**
   * ChangeProfileRepository is written with its full package name throughout this file rather than
   * imported. It is the type from com.melvorix.onexuser.domain.repositories.
   */
  private final Provider<com.melvorix.onexuser.domain.repositories.ChangeProfileRepository> changeProfileRepositoryProvider;

  /**
   * Stores the seven providers without calling them or checking them for null; nothing is resolved
   * until get runs.
   */
  public SocialRegistrationInteractor_Factory(
      Provider<IRegParamsManager> regParamsManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationFieldsDataStore> fieldsDataStoreProvider,
      Provider<FieldsValidationInteractor> fieldsValidationProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<com.melvorix.onexuser.domain.repositories.ChangeProfileRepository> changeProfileRepositoryProvider) {
    this.regParamsManagerProvider = regParamsManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.fieldsDataStoreProvider = fieldsDataStoreProvider;
    this.fieldsValidationProvider = fieldsValidationProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.changeProfileRepositoryProvider = changeProfileRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point so wiring code can build the
   * factory without using new.
   */
  public static SocialRegistrationInteractor_Factory create(
      Provider<IRegParamsManager> regParamsManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationFieldsDataStore> fieldsDataStoreProvider,
      Provider<FieldsValidationInteractor> fieldsValidationProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<com.melvorix.onexuser.domain.repositories.ChangeProfileRepository> changeProfileRepositoryProvider) {
    return new SocialRegistrationInteractor_Factory(regParamsManagerProvider, registrationRepositoryProvider, fieldsDataStoreProvider, fieldsValidationProvider, captchaRepositoryProvider, smsRepositoryProvider, changeProfileRepositoryProvider);
  }

  /**
   * Builds an interactor directly from already resolved dependencies; the seven arguments must
   * come in the same order as the SocialRegistrationInteractor constructor expects.
   */
  public static SocialRegistrationInteractor newInstance(IRegParamsManager regParamsManager,
      RegistrationRepository registrationRepository,
      RegistrationFieldsDataStore registrationFieldsDataStore,
      FieldsValidationInteractor fieldsValidationInteractor,
      CaptchaRepository captchaRepository, SmsRepository smsRepository,
      com.melvorix.onexuser.domain.repositories.ChangeProfileRepository changeProfileRepository) {
    return new SocialRegistrationInteractor(regParamsManager, registrationRepository, registrationFieldsDataStore, fieldsValidationInteractor, captchaRepository, smsRepository, changeProfileRepository);
  }

  @Override
  public SocialRegistrationInteractor get() {
    // Every provider is read on each call, in parameter order. If any provider throws, no
    // interactor is built, and a null provider stored earlier surfaces here as a
    // NullPointerException.
    return newInstance(regParamsManagerProvider.get(), registrationRepositoryProvider.get(), fieldsDataStoreProvider.get(), fieldsValidationProvider.get(), captchaRepositoryProvider.get(), smsRepositoryProvider.get(), changeProfileRepositoryProvider.get());
  }
}
