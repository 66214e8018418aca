/*
 * Supplies this package's DomainResolver as a Dagger Factory: get() resolves five providers and
 * passes them to newInstance, which calls the DomainResolver constructor. Its first dependency is
 * app.domain.DomainResolver, a separate type with the same simple name, which is why that one is
 * always written fully qualified.
 */
package org.melvorix.slots.feature.domainResolve;


import javax.inject.Provider;

import net.quameren.StringCallback;

import dagger.internal.Factory;

import org.melvorix.slots.data.settings.AppInfoSource;
import org.melvorix.slots.util.Security;

import recovery.DomainRecoverRepository;

public final class DomainResolvePresenterFactory implements Factory<DomainResolver> {
    private final Provider<app.domain.DomainResolver> appPrefs;

    private final Provider<StringCallback> stringCallback;

    private final Provider<Security> security;

    private final Provider<DomainRecoverRepository> domainRecoverRepository;

    private final Provider<AppInfoSource> appInfoSource;

    /**
     * Stores the providers unresolved; nothing is fetched until get().
     */
    public DomainResolvePresenterFactory(
            final Provider<app.domain.DomainResolver> appPrefs, final Provider<StringCallback> stringCallback, final Provider<Security> security, final Provider<DomainRecoverRepository> domainRecoverRepository, final Provider<AppInfoSource> appInfoSource) {
        this.appPrefs = appPrefs;
        this.stringCallback = stringCallback;
        this.security = security;
        this.domainRecoverRepository = domainRecoverRepository;
        this.appInfoSource = appInfoSource;
    }

    public static DomainResolvePresenterFactory create(
            final Provider<app.domain.DomainResolver> appPrefs, final Provider<StringCallback> stringCallback, final Provider<Security> security, final Provider<DomainRecoverRepository> domainRecoverRepository, final Provider<AppInfoSource> appInfoSource) {
        return new DomainResolvePresenterFactory(appPrefs, stringCallback, security, domainRecoverRepository, appInfoSource);
    }

    /**
     * Builds a resolver from resolved values in the constructor's positional order; the first
     * argument is the app.domain type, not the class being returned.
     */
    public static DomainResolver newInstance(
            final app.domain.DomainResolver appPrefs,
            final StringCallback stringCallback,
            final Security security,
            final DomainRecoverRepository domainRecoverRepository,
            final AppInfoSource appInfoSource) {
        return new DomainResolver(appPrefs, stringCallback, security, domainRecoverRepository, appInfoSource);
    }

    /**
     * Each call resolves all five providers and returns a new DomainResolver, with no caching
     * here.
     */
    @Override
    public DomainResolver get() {
        return newInstance(appPrefs.get(), stringCallback.get(), security.get(), domainRecoverRepository.get(), appInfoSource.get());
    }
}
