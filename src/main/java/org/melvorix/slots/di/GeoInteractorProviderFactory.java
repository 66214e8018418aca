/*
 * Builds a GeoInteractorProvider from a CalsaRoInteractor and a RegistrationChoiceMapper. The
 * constructor and create only store the two providers. get() resolves both and passes them to
 * provideInstance, which delegates to the module's provideGeoInteractorProvider.
 */
package org.melvorix.slots.di;

import app.country.choice.CalsaRoInteractor;
import geo.GeoInteractorProvider;
import game_config.RegistrationChoiceMapper;

public final class GeoInteractorProviderFactory implements dagger.internal.Factory<GeoInteractorProvider> {
    private final javax.inject.Provider<CalsaRoInteractor> calsaRoInteractorProvider;
    private final javax.inject.Provider<RegistrationChoiceMapper> registrationChoiceMapperProvider;

    /**
     * Storing providers rather than values defers creation of both dependencies until get() is
     * called.
     */
    public GeoInteractorProviderFactory(javax.inject.Provider<CalsaRoInteractor> calsaRoInteractorProvider, javax.inject.Provider<RegistrationChoiceMapper> registrationChoiceMapperProvider) {
        this.calsaRoInteractorProvider = calsaRoInteractorProvider;
        this.registrationChoiceMapperProvider = registrationChoiceMapperProvider;
    }

    public static GeoInteractorProvider provideInstance(CalsaRoInteractor calsaRoInteractor, RegistrationChoiceMapper registrationChoiceMapper) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never see a null provider object.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGeoInteractorProvider(calsaRoInteractor, registrationChoiceMapper));
    }

    public static GeoInteractorProviderFactory create(javax.inject.Provider<CalsaRoInteractor> calsaRoInteractorProvider, javax.inject.Provider<RegistrationChoiceMapper> registrationChoiceMapperProvider) {
        return new GeoInteractorProviderFactory(calsaRoInteractorProvider, registrationChoiceMapperProvider);
    }

    @Override
    public GeoInteractorProvider get() {
        // Both providers are queried on each call, so nothing is cached here.
        return provideInstance(calsaRoInteractorProvider.get(), registrationChoiceMapperProvider.get());
    }
}
