/*
 * Builds SmsInteractorOld from providers of SmsRepositoryOld, AppSettingsManager and UserManager.
 * get() pulls one value from each provider per call and hands them to newInstance, which
 * constructs a new interactor each time. create() only stores the providers, so nothing is
 * resolved until get() runs.
 */
package com.melvorix.onexuser.domain.managers;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.repositories.SmsRepositoryOld;

import javax.inject.Provider;

public final class SmsInteractorOld_Factory implements Provider<SmsInteractorOld> {
  private final Provider<SmsRepositoryOld> smsRepositoryProvider;

  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SmsInteractorOld_Factory(Provider<SmsRepositoryOld> smsRepositoryProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SmsInteractorOld get() {
    // Arguments are evaluated left to right, matching the constructor's order of repository,
    // settings and user manager. If a provider throws, the later ones are not asked.
    return newInstance(smsRepositoryProvider.get(), settingsManagerProvider.get(), userManagerProvider.get());
  }

  public static SmsInteractorOld_Factory create(Provider<SmsRepositoryOld> smsRepositoryProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SmsInteractorOld_Factory(smsRepositoryProvider, settingsManagerProvider, userManagerProvider);
  }

  public static SmsInteractorOld newInstance(SmsRepositoryOld smsRepository,
      AppSettingsManager settingsManager, UserManager userManager) {
    return new SmsInteractorOld(smsRepository, settingsManager, userManager);
  }
}
