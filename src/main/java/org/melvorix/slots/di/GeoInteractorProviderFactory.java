package org.melvorix.slots.di;

import app.country.choice.CalsaRoInteractor;
import geoprovider.GeoInteractorProvider;
import game_config.RegistrationChoiceMapper;

/**
 * Builds GeoInteractorProvider from a country-choice interactor and a registration-choice mapper.
 * Neither is resolved until get() runs.
 */
public final class GeoInteractorProviderFactory implements ku.c_2<GeoInteractorProvider> {
    private final gv.a_2<CalsaRoInteractor> calsaRoInteractorProvider;
    private final gv.a_2<RegistrationChoiceMapper> registrationChoiceMapperProvider;

    public GeoInteractorProviderFactory(gv.a_2<CalsaRoInteractor> calsaRoInteractorProvider, gv.a_2<RegistrationChoiceMapper> registrationChoiceMapperProvider) {
        this.calsaRoInteractorProvider = calsaRoInteractorProvider;
        this.registrationChoiceMapperProvider = registrationChoiceMapperProvider;
    }

    public static GeoInteractorProvider provideInstance(CalsaRoInteractor calsaRoInteractor, RegistrationChoiceMapper registrationChoiceMapper) {
        return ku.f_2.f(AppBindingsModule.providers.provideGeoInteractorProvider(calsaRoInteractor, registrationChoiceMapper));
    }

    public static GeoInteractorProviderFactory create(gv.a_2<CalsaRoInteractor> calsaRoInteractorProvider, gv.a_2<RegistrationChoiceMapper> registrationChoiceMapperProvider) {
        return new GeoInteractorProviderFactory(calsaRoInteractorProvider, registrationChoiceMapperProvider);
    }

    @Override
    public GeoInteractorProvider get() {
        // Both providers are queried on every call, in the order provideGeoInteractorProvider
        // expects. The two types differ, so a swap fails to compile instead of mixing them up.
        return provideInstance(calsaRoInteractorProvider.get(), registrationChoiceMapperProvider.get());
    }
}
