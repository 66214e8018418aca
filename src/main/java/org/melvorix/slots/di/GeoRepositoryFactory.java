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
public final class GeoRepositoryFactory implements ku.c_2<GeoRepository> {
    private final gv.a_2<GeoIpHolder> geoIpHolderProvider;
    private final gv.a_2<GameInfo> gameInfoProvider;
    private final gv.a_2<PhoneMaskRepository> phoneMaskRepositoryProvider;
    private final gv.a_2<FakeCountry> fakeCountryProvider;
    private final gv.a_2<CoefsRepository> coefsRepositoryProvider;
    private final gv.a_2<ItemsCache> itemsCacheProvider;
    private final gv.a_2<SlotsDataPlaceholder> slotsDataPlaceholderProvider;
    private final gv.a_2<org.melvorix.slots.feature.geo.data.GeoRepository> geoRepositoryProvider;
    private final gv.a_2<TestRepository> testRepositoryProvider;
    private final gv.a_2<ServiceGenerator> serviceGeneratorProvider;

    /**
     * Ten providers are stored one per field. get() relies on passing them in
     * provideGeoRepository's parameter order.
     */
    public GeoRepositoryFactory(gv.a_2<GeoIpHolder> geoIpHolderProvider, gv.a_2<GameInfo> gameInfoProvider, gv.a_2<PhoneMaskRepository> phoneMaskRepositoryProvider, gv.a_2<FakeCountry> fakeCountryProvider, gv.a_2<CoefsRepository> coefsRepositoryProvider, gv.a_2<ItemsCache> itemsCacheProvider, gv.a_2<SlotsDataPlaceholder> slotsDataPlaceholderProvider, gv.a_2<org.melvorix.slots.feature.geo.data.GeoRepository> geoRepositoryProvider, gv.a_2<TestRepository> testRepositoryProvider, gv.a_2<ServiceGenerator> serviceGeneratorProvider) {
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

    public static GeoRepositoryFactory create(gv.a_2<GeoIpHolder> geoIpHolderProvider, gv.a_2<GameInfo> gameInfoProvider, gv.a_2<PhoneMaskRepository> phoneMaskRepositoryProvider, gv.a_2<FakeCountry> fakeCountryProvider, gv.a_2<CoefsRepository> coefsRepositoryProvider, gv.a_2<ItemsCache> itemsCacheProvider, gv.a_2<SlotsDataPlaceholder> slotsDataPlaceholderProvider, gv.a_2<org.melvorix.slots.feature.geo.data.GeoRepository> geoRepositoryProvider, gv.a_2<TestRepository> testRepositoryProvider, gv.a_2<ServiceGenerator> serviceGeneratorProvider) {
        return new GeoRepositoryFactory(geoIpHolderProvider, gameInfoProvider, phoneMaskRepositoryProvider, fakeCountryProvider, coefsRepositoryProvider, itemsCacheProvider, slotsDataPlaceholderProvider, geoRepositoryProvider, testRepositoryProvider, serviceGeneratorProvider);
    }

    /**
     * Parameter names do not describe their types: geoDataStore is the GeoIpHolder, itemsDataStore
     * the PhoneMaskRepository, countryDao the FakeCountry, dgDataStore the CoefsRepository,
     * countries the SlotsDataPlaceholder, and webGamesDao the feature GeoRepository. Go by the
     * types.
     */
    public static GeoRepository provideInstance(GeoIpHolder geoDataStore, GameInfo gameInfo, PhoneMaskRepository itemsDataStore, FakeCountry countryDao, CoefsRepository dgDataStore, ItemsCache itemsCache, SlotsDataPlaceholder countries, org.melvorix.slots.feature.geo.data.GeoRepository webGamesDao, TestRepository testRepository, ServiceGenerator serviceGenerator) {
        return ku.f_2.f(AppBindingsModule.providers.provideGeoRepository(geoDataStore, gameInfo, itemsDataStore, countryDao, dgDataStore, itemsCache, countries, webGamesDao, testRepository, serviceGenerator));
    }

    @Override
    public GeoRepository get() {
        // Every call resolves all ten providers, GameInfo and ItemsCache included, before the
        // repository is built, so an exception from any of them ends the call. No result is kept
        // here.
        return provideInstance(geoIpHolderProvider.get(), gameInfoProvider.get(), phoneMaskRepositoryProvider.get(), fakeCountryProvider.get(), coefsRepositoryProvider.get(), itemsCacheProvider.get(), slotsDataPlaceholderProvider.get(), geoRepositoryProvider.get(), testRepositoryProvider.get(), serviceGeneratorProvider.get());
    }
}
