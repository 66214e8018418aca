/*
 * Builds UserRepository from AppSettingsManager and ServiceGenerator providers. It resolves both
 * on each get() call, settings first, and constructs a new repository every time through
 * newInstance.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public UserRepository_Factory(Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(settingsManagerProvider.get(), serviceGeneratorProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    // create() and the constructor are equivalent. Both just store the providers, deferring any
    // resolution and any provider failure to get().
    return new UserRepository_Factory(settingsManagerProvider, serviceGeneratorProvider);
  }

  public static UserRepository newInstance(AppSettingsManager settingsManager,
      ServiceGenerator serviceGenerator) {
    // This is the direct path for callers holding both objects; no null checks are made.
    return new UserRepository(settingsManager, serviceGenerator);
  }
}
