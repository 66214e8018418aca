/*
 * Assembles CaptchaRepository from four dependencies: AppSettingsManager, ProofOfWorkManager,
 * CaptchaLogger and ServiceGenerator. The factory holds only providers, so creating it resolves
 * nothing. Each get() asks every provider once and passes the results to newInstance, which always
 * calls the constructor, giving a new repository per call. newInstance suits callers that already
 * hold the four objects.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.domain.ProofOfWorkManager;

import javax.inject.Provider;

public final class CaptchaRepository_Factory implements Provider<CaptchaRepository> {
  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<ProofOfWorkManager> proofOfWorkManagerProvider;

  private final Provider<CaptchaLogger> loggerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public CaptchaRepository_Factory(Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ProofOfWorkManager> proofOfWorkManagerProvider,
      Provider<CaptchaLogger> loggerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.proofOfWorkManagerProvider = proofOfWorkManagerProvider;
    this.loggerProvider = loggerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public CaptchaRepository get() {
    // The order here must match the constructor's parameters. The four are distinct types, so a
    // mismatched order fails to compile instead of mixing up values.
    return newInstance(settingsManagerProvider.get(), proofOfWorkManagerProvider.get(), loggerProvider.get(), serviceGeneratorProvider.get());
  }

  public static CaptchaRepository_Factory create(
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ProofOfWorkManager> proofOfWorkManagerProvider,
      Provider<CaptchaLogger> loggerProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new CaptchaRepository_Factory(settingsManagerProvider, proofOfWorkManagerProvider, loggerProvider, serviceGeneratorProvider);
  }

  public static CaptchaRepository newInstance(AppSettingsManager settingsManager,
      ProofOfWorkManager proofOfWorkManager, CaptchaLogger logger,
      ServiceGenerator serviceGenerator) {
    // No null checks are made; whatever the providers return is passed straight through.
    return new CaptchaRepository(settingsManager, proofOfWorkManager, logger, serviceGenerator);
  }
}
