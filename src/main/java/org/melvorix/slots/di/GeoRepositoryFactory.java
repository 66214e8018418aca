/*
 * Assembles a geodomain GeoRepository from ten dependencies, among them GeoIpHolder, GameInfo,
 * PhoneMaskRepository, FakeCountry, CoefsRepository, ItemsCache and ServiceGenerator. The
 * constructor only stores the ten providers. get() calls each provider once in declaration order
 * and passes the values by position to provideInstance, which forwards them to the module's
 * provideGeoRepository and throws if it returns null. The ten positions must line up across the
 * constructor, create, get and provideInstance.
 */
package org.melvorix.slots.di;

import app.coefs.repository.CoefsRepository;
import common.model.GameInfo;
import common.model.TestRepository;
import app.countries.FakeCountry;
import app.countries.ItemsCache;
import app.countries.PhoneMaskRepository;
import geodomain.GeoRepository;
import app.network2.ServiceGenerator;
import org.melvorix.slots.data.SlotsDataPlaceholder;
import app.session.GeoIpHolder;

/**
 * Returns geodomain.GeoRepository. The feature's org.melvorix.slots.feature.geo.data.GeoRepository is
 * a separate type taken as an input, hence its full name.
 */
public final class GeoRepositoryFactory implements dagger.internal.Factory<GeoRepository> {
    /**
     * Fields hold providers rather than values, so each dependency is resolved only when get()
     * runs.
     */
    private final javax.inject.Provider<GeoIpHolder> geoIpHolderProvider;
    private final javax.inject.Provider<GameInfo> gameInfoProvider;
    private final javax.inject.Provider<PhoneMaskRepository> phoneMaskRepositoryProvider;
    private final javax.inject.Provider<FakeCountry> fakeCountryProvider;
    private final javax.inject.Provider<CoefsRepository> coefsRepositoryProvider;
    private final javax.inject.Provider<ItemsCache> itemsCacheProvider;
    private final javax.inject.Provider<SlotsDataPlaceholder> slotsDataPlaceholderProvider;
    private final javax.inject.Provider<org.melvorix.slots.feature.geo.data.GeoRepository> geoRepositoryProvider;
    private final javax.inject.Provider<TestRepository> testRepositoryProvider;
    private final javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider;

    public GeoRepositoryFactory(javax.inject.Provider<GeoIpHolder> geoIpHolderProvider, javax.inject.Provider<GameInfo> gameInfoProvider, javax.inject.Provider<PhoneMaskRepository> phoneMaskRepositoryProvider, javax.inject.Provider<FakeCountry> fakeCountryProvider, javax.inject.Provider<CoefsRepository> coefsRepositoryProvider, javax.inject.Provider<ItemsCache> itemsCacheProvider, javax.inject.Provider<SlotsDataPlaceholder> slotsDataPlaceholderProvider, javax.inject.Provider<org.melvorix.slots.feature.geo.data.GeoRepository> geoRepositoryProvider, javax.inject.Provider<TestRepository> testRepositoryProvider, javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.geoIpHolderProvider = geoIpHolderProvider;
        this.gameInfoProvider = gameInfoProvider;
        this.phoneMaskRepositoryProvider = phoneMaskRepositoryProvider;
        this.fakeCountryProvider = fakeCountryProvider;
        this.coefsRepositoryProvider = coefsRepositoryProvider;
        this.itemsCacheProvider = itemsCacheProvider;
        this.slotsDataPlaceholderProvider = slotsDataPlaceholderProvider;
        this.geoRepositoryProvider = geoRepositoryProvider;
        this.testRepositoryProvider = testRepositoryProvider;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    /**
     * All ten provider types differ, so an argument in the wrong slot fails to compile rather than
     * wiring the wrong dependency.
     */
    public static GeoRepositoryFactory create(javax.inject.Provider<GeoIpHolder> geoIpHolderProvider, javax.inject.Provider<GameInfo> gameInfoProvider, javax.inject.Provider<PhoneMaskRepository> phoneMaskRepositoryProvider, javax.inject.Provider<FakeCountry> fakeCountryProvider, javax.inject.Provider<CoefsRepository> coefsRepositoryProvider, javax.inject.Provider<ItemsCache> itemsCacheProvider, javax.inject.Provider<SlotsDataPlaceholder> slotsDataPlaceholderProvider, javax.inject.Provider<org.melvorix.slots.feature.geo.data.GeoRepository> geoRepositoryProvider, javax.inject.Provider<TestRepository> testRepositoryProvider, javax.inject.Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new GeoRepositoryFactory(geoIpHolderProvider, gameInfoProvider, phoneMaskRepositoryProvider, fakeCountryProvider, coefsRepositoryProvider, itemsCacheProvider, slotsDataPlaceholderProvider, geoRepositoryProvider, testRepositoryProvider, serviceGeneratorProvider);
    }

    /**
     * Several parameter names do not match their types; for example, itemsDataStore receives the
     * PhoneMaskRepository and webGamesDao receives the feature GeoRepository. The values are used
     * only by position, so the declared type says what each one is.
     */
    public static GeoRepository provideInstance(GeoIpHolder geoDataStore, GameInfo gameInfo, PhoneMaskRepository itemsDataStore, FakeCountry countryDao, CoefsRepository dgDataStore, ItemsCache itemsCache, SlotsDataPlaceholder countries, org.melvorix.slots.feature.geo.data.GeoRepository webGamesDao, TestRepository testRepository, ServiceGenerator serviceGenerator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGeoRepository(geoDataStore, gameInfo, itemsDataStore, countryDao, dgDataStore, itemsCache, countries, webGamesDao, testRepository, serviceGenerator));
    }

    @Override
    public GeoRepository get() {
        // All ten providers are invoked on every call. A provider that throws makes this get()
        // fail, and a costly provider adds its cost to each call.
        return provideInstance(geoIpHolderProvider.get(), gameInfoProvider.get(), phoneMaskRepositoryProvider.get(), fakeCountryProvider.get(), coefsRepositoryProvider.get(), itemsCacheProvider.get(), slotsDataPlaceholderProvider.get(), geoRepositoryProvider.get(), testRepositoryProvider.get(), serviceGeneratorProvider.get());
    }
}
