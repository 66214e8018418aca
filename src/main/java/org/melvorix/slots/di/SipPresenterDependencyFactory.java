/*
 * Supplies a SipRepository that AppBindingsModule.providers.provideSipRepository builds from
 * SipPreferences and a ServiceGenerator. get resolves both providers, SipPreferences first, and
 * calls the static provide. In this package, SipPresenterFactory makes SipPreferences from a
 * Context.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network2.ServiceGenerator;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences;
import sip.SipRepository;

public final class SipPresenterDependencyFactory implements Factory<SipRepository> {
    /**
     * presenterProvider yields SipPreferences and apiProvider the ServiceGenerator.
     */
    private final Provider<SipPreferences> presenterProvider;
    private final Provider<ServiceGenerator> apiProvider;

    public SipPresenterDependencyFactory(Provider<SipPreferences> presenterProvider, Provider<ServiceGenerator> apiProvider) {
        this.presenterProvider = presenterProvider;
        this.apiProvider = apiProvider;
    }

    @Override // javax.inject.Provider
    public SipRepository get() {
        // Both inputs are requested on every call.
        return provide(this.presenterProvider.get(), this.apiProvider.get());
    }

    public static SipPresenterDependencyFactory create(Provider<SipPreferences> presenterProvider, Provider<ServiceGenerator> apiProvider) {
        return new SipPresenterDependencyFactory(presenterProvider, apiProvider);
    }

    public static SipRepository provide(SipPreferences sipPreferences, ServiceGenerator serviceGenerator) {
        // A null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideSipRepository(sipPreferences, serviceGenerator));
    }
}
