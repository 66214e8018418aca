/*
 * Creates ChangeProfileRepository from five providers: ServiceGenerator, CaptchaRepository,
 * UserManager, AppSettingsManager and ICryptoPassManager. create() and the constructor only store
 * the providers, so resolution waits until get(). Each get() resolves all five and constructs a
 * new repository through newInstance.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.domain.ICryptoPassManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class ChangeProfileRepository_Factory implements Provider<ChangeProfileRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<ICryptoPassManager> cryptoPassManagerProvider;

  public ChangeProfileRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ICryptoPassManager> cryptoPassManagerProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.cryptoPassManagerProvider = cryptoPassManagerProvider;
  }

  @Override
  public ChangeProfileRepository get() {
    // Left-to-right evaluation fixes the resolution order: service generator, captcha repository,
    // user manager, settings manager, then crypto pass manager. A failure in one leaves the later
    // providers unasked and no repository built.
    return newInstance(serviceGeneratorProvider.get(), captchaRepositoryProvider.get(), userManagerProvider.get(), settingsManagerProvider.get(), cryptoPassManagerProvider.get());
  }

  public static ChangeProfileRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ICryptoPassManager> cryptoPassManagerProvider) {
    return new ChangeProfileRepository_Factory(serviceGeneratorProvider, captchaRepositoryProvider, userManagerProvider, settingsManagerProvider, cryptoPassManagerProvider);
  }

  public static ChangeProfileRepository newInstance(ServiceGenerator serviceGenerator,
      CaptchaRepository captchaRepository, UserManager userManager,
      AppSettingsManager settingsManager, ICryptoPassManager cryptoPassManager) {
    // This is the direct construction path for callers holding all five dependencies; arguments
    // pass through unchecked, so null values reach the constructor as given.
    return new ChangeProfileRepository(serviceGenerator, captchaRepository, userManager, settingsManager, cryptoPassManager);
  }
}
