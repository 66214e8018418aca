/*
 * Builds UniversalRegistrationInteractor objects from the same seven kinds of dependency that the
 * social registration factory takes: registration parameters, the registration repository, the
 * fields data store, field validation, captcha, SMS and profile changes. Providers are stored
 * once, by the constructor or by create. Each get call resolves all seven in that order before
 * newInstance passes them to the UniversalRegistrationInteractor constructor. The factory holds
 * only its final provider fields and no mutable state, so every get call returns a new interactor.
 */
package com.melvorix.onexregistration.managers;

import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore;
import com.melvorix.onexregistration.domain.IRegParamsManager;
import com.melvorix.onexregistration.repositories.RegistrationRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.SmsRepository;

import javax.inject.Provider;

public final class UniversalRegistrationInteractor_Factory implements Provider {
  private final Provider<IRegParamsManager> regParamsManagerProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<RegistrationFieldsDataStore> fieldsDataStoreProvider;

  private final Provider<FieldsValidationInteractor> fieldsValidationProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  /**
   * Like the other fields, this one is fully qualified rather than imported. It refers to
   * ChangeProfileRepository in com.melvorix.onexuser.domain.repositories.
   */
  private final Provider<com.melvorix.onexuser.domain.repositories.ChangeProfileRepository> changeProfileRepositoryProvider;

  /**
   * Only stores the providers; none is called or checked here, so wiring mistakes show up on the
   * first get call.
   */
  public UniversalRegistrationInteractor_Factory(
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
   * Same as the constructor, offered as a static method for wiring code.
   */
  public static UniversalRegistrationInteractor_Factory create(
      Provider<IRegParamsManager> regParamsManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationFieldsDataStore> fieldsDataStoreProvider,
      Provider<FieldsValidationInteractor> fieldsValidationProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<com.melvorix.onexuser.domain.repositories.ChangeProfileRepository> changeProfileRepositoryProvider) {
    return new UniversalRegistrationInteractor_Factory(regParamsManagerProvider, registrationRepositoryProvider, fieldsDataStoreProvider, fieldsValidationProvider, captchaRepositoryProvider, smsRepositoryProvider, changeProfileRepositoryProvider);
  }

  /**
   * For callers that already hold all seven dependencies; the argument order must match the
   * parameter order of the UniversalRegistrationInteractor constructor.
   */
  public static UniversalRegistrationInteractor newInstance(IRegParamsManager regParamsManager,
      RegistrationRepository registrationRepository,
      RegistrationFieldsDataStore registrationFieldsDataStore,
      FieldsValidationInteractor fieldsValidationInteractor,
      CaptchaRepository captchaRepository, SmsRepository smsRepository,
      com.melvorix.onexuser.domain.repositories.ChangeProfileRepository changeProfileRepository) {
    return new UniversalRegistrationInteractor(regParamsManager, registrationRepository, registrationFieldsDataStore, fieldsValidationInteractor, captchaRepository, smsRepository, changeProfileRepository);
  }

  @Override
  public UniversalRegistrationInteractor get() {
    // Resolves each provider once per call, left to right. An exception from any provider stops
    // construction, and a null provider throws NullPointerException here.
    return newInstance(regParamsManagerProvider.get(), registrationRepositoryProvider.get(), fieldsDataStoreProvider.get(), fieldsValidationProvider.get(), captchaRepositoryProvider.get(), smsRepositoryProvider.get(), changeProfileRepositoryProvider.get());
  }
}
