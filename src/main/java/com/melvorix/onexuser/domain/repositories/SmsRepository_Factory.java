/*
 * Creates SmsRepository from four providers: ServiceGenerator, CaptchaRepository, UserManager and
 * TemporaryTokenDataSource. The factory holds providers only, so each get() resolves all four at
 * call time and constructs a new repository through newInstance. Whether the repository shares its
 * CaptchaRepository or token source with other objects depends on what those providers return, not
 * on this factory.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class SmsRepository_Factory implements Provider<SmsRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TemporaryTokenDataSource> temporaryTokenSourceProvider;

  public SmsRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TemporaryTokenDataSource> temporaryTokenSourceProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.temporaryTokenSourceProvider = temporaryTokenSourceProvider;
  }

  @Override
  public SmsRepository get() {
    // Provider resolution follows argument order, left to right. An exception from one provider
    // stops the call before the later ones run and before any repository exists.
    return newInstance(serviceGeneratorProvider.get(), captchaRepositoryProvider.get(), userManagerProvider.get(), temporaryTokenSourceProvider.get());
  }

  public static SmsRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TemporaryTokenDataSource> temporaryTokenSourceProvider) {
    return new SmsRepository_Factory(serviceGeneratorProvider, captchaRepositoryProvider, userManagerProvider, temporaryTokenSourceProvider);
  }

  public static SmsRepository newInstance(ServiceGenerator serviceGenerator,
      CaptchaRepository captchaRepository, UserManager userManager,
      TemporaryTokenDataSource temporaryTokenSource) {
    // Callable directly with ready dependencies; nothing is checked for null.
    return new SmsRepository(serviceGenerator, captchaRepository, userManager, temporaryTokenSource);
  }
}
