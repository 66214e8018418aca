package org.melvorix.slots.feature.domainResolve;

import domain.AppPrefs;

import gv.a_2;

import net.quameren.StringCallback;

import ku.c_2;

import org.melvorix.slots.data.settings.AppInfoSource;
import org.melvorix.slots.util.Security;

import recovery.DomainRecoverRepository;

/**
 * Builds a DomainResolver from five stored sources. Every get() constructs a new instance.
 */
public final class DomainResolvePresenterFactory implements c_2<DomainResolver> {
    private final a_2<AppPrefs> appPrefs;

    private final a_2<StringCallback> stringCallback;

    private final a_2<Security> security;

    private final a_2<DomainRecoverRepository> domainRecoverRepository;

    private final a_2<AppInfoSource> appInfoSource;

    public DomainResolvePresenterFactory(
            final a_2<AppPrefs> appPrefs, final a_2<StringCallback> stringCallback, final a_2<Security> security, final a_2<DomainRecoverRepository> domainRecoverRepository, final a_2<AppInfoSource> appInfoSource) {
        this.appPrefs = appPrefs;
        this.stringCallback = stringCallback;
        this.security = security;
        this.domainRecoverRepository = domainRecoverRepository;
        this.appInfoSource = appInfoSource;
    }

    public static DomainResolvePresenterFactory create(
            final a_2<AppPrefs> appPrefs, final a_2<StringCallback> stringCallback, final a_2<Security> security, final a_2<DomainRecoverRepository> domainRecoverRepository, final a_2<AppInfoSource> appInfoSource) {
        return new DomainResolvePresenterFactory(appPrefs, stringCallback, security, domainRecoverRepository, appInfoSource);
    }

    /**
     * Arguments are passed in exactly the order the DomainResolver constructor takes them.
     */
    public static DomainResolver newInstance(
            final AppPrefs appPrefs,
            final StringCallback stringCallback,
            final Security security,
            final DomainRecoverRepository domainRecoverRepository,
            final AppInfoSource appInfoSource) {
        return new DomainResolver(appPrefs, stringCallback, security, domainRecoverRepository, appInfoSource);
    }

    /**
     * Fields are resolved left to right. If one get() throws, later ones are not called and no
     * resolver is built.
     */
    @Override
    public DomainResolver get() {
        return newInstance(appPrefs.get(), stringCallback.get(), security.get(), domainRecoverRepository.get(), appInfoSource.get());
    }
}
