/*
 * Builds the feature DomainResolver from five dependencies, one of which is a second class also
 * named DomainResolver, from the app.domain package. The constructor and create() only store the
 * providers. get() takes one value from each in parameter order and hands them to newInstance,
 * which forwards them unchanged to the DomainResolver constructor, so each call returns a new
 * resolver.
 */
package org.melvorix.slots.domain;

import javax.inject.Provider;

import net.quameren.StringCallback;
import org.melvorix.slots.data.settings.AppInfoSource;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.util.Security;
import recovery.DomainRecoverRepository;

/**
 * Supplies DomainResolver (the feature resolver: TXT records of the API domain over the
 * app.domain.DomainResolver provider, with the recovery domains as fallback).
 */
public final class DomainResolver_Factory implements Provider<DomainResolver> {
  /**
   * Written with its package because the simple name DomainResolver already refers to the imported
   * feature class that this factory returns.
   */
  private final Provider<app.domain.DomainResolver> txtDomainResolverProvider;

  private final Provider<StringCallback> oneXLogProvider;

  private final Provider<Security> securityProvider;

  private final Provider<DomainRecoverRepository> domainRecoverRepositoryProvider;

  /**
   * Supplies an AppInfoSource, which ends up as the last constructor argument.
   */
  private final Provider<AppInfoSource> appSettingsManagerImplProvider;

  public DomainResolver_Factory(Provider<app.domain.DomainResolver> txtDomainResolverProvider,
      Provider<StringCallback> oneXLogProvider, Provider<Security> securityProvider,
      Provider<DomainRecoverRepository> domainRecoverRepositoryProvider,
      Provider<AppInfoSource> appSettingsManagerImplProvider) {
    this.txtDomainResolverProvider = txtDomainResolverProvider;
    this.oneXLogProvider = oneXLogProvider;
    this.securityProvider = securityProvider;
    this.domainRecoverRepositoryProvider = domainRecoverRepositoryProvider;
    this.appSettingsManagerImplProvider = appSettingsManagerImplProvider;
  }

  @Override
  public DomainResolver get() {
    // A provider that throws stops the call before the later providers run, since arguments are
    // evaluated left to right.
    return newInstance(txtDomainResolverProvider.get(), oneXLogProvider.get(), securityProvider.get(), domainRecoverRepositoryProvider.get(), appSettingsManagerImplProvider.get());
  }

  public static DomainResolver_Factory create(
      Provider<app.domain.DomainResolver> txtDomainResolverProvider,
      Provider<StringCallback> oneXLogProvider, Provider<Security> securityProvider,
      Provider<DomainRecoverRepository> domainRecoverRepositoryProvider,
      Provider<AppInfoSource> appSettingsManagerImplProvider) {
    return new DomainResolver_Factory(txtDomainResolverProvider, oneXLogProvider, securityProvider, domainRecoverRepositoryProvider, appSettingsManagerImplProvider);
  }

  public static DomainResolver newInstance(app.domain.DomainResolver txtDomainResolverProvider,
      StringCallback oneXLog, Security security, DomainRecoverRepository domainRecoverRepository,
      AppInfoSource appSettingsManagerImpl) {
    // All five values are passed positionally, so this order must match the constructor signature.
    return new DomainResolver(txtDomainResolverProvider, oneXLog, security, domainRecoverRepository, appSettingsManagerImpl);
  }
}
