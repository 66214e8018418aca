/*
 * Creates AccountRepository from a network ServiceGenerator, app settings and an
 * AppLinkModelMapper. The constructor and create both only store the three providers. get resolves
 * them in that order and passes them to newInstance, which calls the repository constructor.
 */
package org.melvorix.slots.account.main;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import org.melvorix.slots.account.main.mappers.AppLinkModelMapper;

public final class AccountRepository_Factory implements Provider<AccountRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<AppLinkModelMapper> appLinkModelMapperProvider;

  public AccountRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<AppLinkModelMapper> appLinkModelMapperProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.appLinkModelMapperProvider = appLinkModelMapperProvider;
  }

  /**
   * Returns a fresh repository on each call. Whether the ServiceGenerator or the mapper is shared
   * across repositories depends on how their providers are scoped.
   */
  @Override
  public AccountRepository get() {
    return newInstance(serviceGeneratorProvider.get(), appSettingsManagerProvider.get(), appLinkModelMapperProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<AppLinkModelMapper> appLinkModelMapperProvider) {
    return new AccountRepository_Factory(serviceGeneratorProvider, appSettingsManagerProvider, appLinkModelMapperProvider);
  }

  /**
   * Forwards the three values unchanged. No provider is involved, so the caller must supply
   * instances that are already resolved.
   */
  public static AccountRepository newInstance(ServiceGenerator serviceGenerator,
      AppSettingsManager appSettingsManager, AppLinkModelMapper appLinkModelMapper) {
    return new AccountRepository(serviceGenerator, appSettingsManager, appLinkModelMapper);
  }
}
