package org.melvorix.slots.domain;

import com.melvorix.domainresolver.providers.TxtDomainResolverProvider;

import javax.inject.Provider;

import org.melvorix.slots.common.AppSettingsManagerImpl;
import org.melvorix.slots.util.Security;
import org.melvorix.slots.util.analytics.OneXLog;

/**
 * Supplies DomainResolver. It takes AppSettingsManagerImpl, the concrete class, rather than the
 * AppSettingsManager interface the other factories use, so its provider must supply that concrete
 * type.
 */
public final class DomainResolver_Factory implements Provider<DomainResolver> {
  private final Provider<TxtDomainResolverProvider> txtDomainResolverProvider;

  private final Provider<OneXLog> oneXLogProvider;

  private final Provider<Security> securityProvider;

  private final Provider<AppSettingsManagerImpl> appSettingsManagerImplProvider;

  public DomainResolver_Factory(Provider<TxtDomainResolverProvider> txtDomainResolverProvider,
      Provider<OneXLog> oneXLogProvider, Provider<Security> securityProvider,
      Provider<AppSettingsManagerImpl> appSettingsManagerImplProvider) {
    this.txtDomainResolverProvider = txtDomainResolverProvider;
    this.oneXLogProvider = oneXLogProvider;
    this.securityProvider = securityProvider;
    this.appSettingsManagerImplProvider = appSettingsManagerImplProvider;
  }

  /**
   * Builds a new resolver on every call. The providers are queried in argument order, and a
   * failure stops the ones after it.
   */
  @Override
  public DomainResolver get() {
    return newInstance(txtDomainResolverProvider.get(), oneXLogProvider.get(), securityProvider.get(), appSettingsManagerImplProvider.get());
  }

  public static DomainResolver_Factory create(
      Provider<TxtDomainResolverProvider> txtDomainResolverProvider,
      Provider<OneXLog> oneXLogProvider, Provider<Security> securityProvider,
      Provider<AppSettingsManagerImpl> appSettingsManagerImplProvider) {
    return new DomainResolver_Factory(txtDomainResolverProvider, oneXLogProvider, securityProvider, appSettingsManagerImplProvider);
  }

  public static DomainResolver newInstance(TxtDomainResolverProvider txtDomainResolverProvider,
      OneXLog oneXLog, Security security, AppSettingsManagerImpl appSettingsManagerImpl) {
    return new DomainResolver(txtDomainResolverProvider, oneXLog, security, appSettingsManagerImpl);
  }
}
