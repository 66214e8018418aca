/*
 * Creates RegistrationPreLoadingInteractor objects from three providers: a data store, a currency
 * repository and a geo interactor. create wraps the constructor. get() resolves all three
 * providers and hands the values to newInstance, which calls the interactor constructor.
 */
package org.melvorix.slots.authentication.registration.interactor;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.CurrencyRepository;
import org.melvorix.slots.authentication.registration.datastore.RegistrationPreLoadingDataStore;
import org.melvorix.slots.geo.managers.GeoInteractor;

public final class RegistrationPreLoadingInteractor_Factory implements Provider<RegistrationPreLoadingInteractor> {
    private final Provider<RegistrationPreLoadingDataStore> dataStore;
    private final Provider<CurrencyRepository> currencyRepository;
    private final Provider<GeoInteractor> geoInteractor;

    /**
     * Keeps the providers unresolved; their values are fetched only when get() runs.
     */
    public RegistrationPreLoadingInteractor_Factory(Provider<RegistrationPreLoadingDataStore> dataStore, Provider<CurrencyRepository> currencyRepository, Provider<GeoInteractor> geoInteractor) {
        this.dataStore = dataStore;
        this.currencyRepository = currencyRepository;
        this.geoInteractor = geoInteractor;
    }

    public static RegistrationPreLoadingInteractor_Factory create(Provider<RegistrationPreLoadingDataStore> dataStoreProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<GeoInteractor> geoInteractorProvider) {
        return new RegistrationPreLoadingInteractor_Factory(dataStoreProvider, currencyRepositoryProvider, geoInteractorProvider);
    }

    /**
     * Arguments go to the interactor constructor by position: data store first, then currency
     * repository, then geo interactor.
     */
    public static RegistrationPreLoadingInteractor newInstance(RegistrationPreLoadingDataStore dataStore, CurrencyRepository currencyRepository, GeoInteractor geoInteractor) {
        return new RegistrationPreLoadingInteractor(dataStore, currencyRepository, geoInteractor);
    }

    @Override
    public RegistrationPreLoadingInteractor get() {
        // Each call resolves all three providers in order and returns a new interactor; this
        // factory keeps no previous instance.
        return newInstance(dataStore.get(), currencyRepository.get(), geoInteractor.get());
    }
}
