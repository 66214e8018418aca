/*
 * Supplies CasinoFilterDataSource instances for Dagger from five providers: a search params
 * builder, a service generator, a game category, app settings and a casino games repository. The
 * constructor and create only store the providers. get resolves all five on every call and hands
 * them to newInstance, which passes them in the same order to the data source constructor, so a
 * new data source is built each time.
 */
package org.melvorix.slots.feature.casino.filter.data;

import app.casino2.CasinoGamesRepository;
import app.games.filter.SearchParamsBuilder;
import app.network2.ServiceGenerator;
import casino.games.GameCategory;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FilterRepositoryFactory implements Factory<CasinoFilterDataSource> {

    private final Provider<SearchParamsBuilder> apiProvider;

    private final Provider<GameCategory> cacheProvider;

    private final Provider<CasinoGamesRepository> mapperProvider;

    private final Provider<ServiceGenerator> serviceProvider;

    private final Provider<AppSettingsManager> settingsProvider;

    /**
     * Providers are matched to fields by position, not by name: apiProvider holds the
     * SearchParamsBuilder, serviceProvider the ServiceGenerator, cacheProvider the GameCategory,
     * settingsProvider the AppSettingsManager and mapperProvider the CasinoGamesRepository.
     */
    public FilterRepositoryFactory(Provider<SearchParamsBuilder> daggerProvider, Provider<ServiceGenerator> daggerProvider2, Provider<GameCategory> daggerProvider3, Provider<AppSettingsManager> daggerProvider4, Provider<CasinoGamesRepository> daggerProvider5) {
        this.apiProvider = daggerProvider;
        this.serviceProvider = daggerProvider2;
        this.cacheProvider = daggerProvider3;
        this.settingsProvider = daggerProvider4;
        this.mapperProvider = daggerProvider5;
    }

    public static FilterRepositoryFactory create(Provider<SearchParamsBuilder> daggerProvider, Provider<ServiceGenerator> daggerProvider2, Provider<GameCategory> daggerProvider3, Provider<AppSettingsManager> daggerProvider4, Provider<CasinoGamesRepository> daggerProvider5) {
        return new FilterRepositoryFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5);
    }

    public static CasinoFilterDataSource newInstance(SearchParamsBuilder searchParamsBuilder, ServiceGenerator serviceGenerator, GameCategory gameCategory, AppSettingsManager gameInfo, CasinoGamesRepository casinoGamesRepository) {
        return new CasinoFilterDataSource(searchParamsBuilder, serviceGenerator, gameCategory, gameInfo, casinoGamesRepository);
    }

    @Override
    public CasinoFilterDataSource get() {
        // Because the five parameter types all differ, putting these arguments in the wrong order
        // would fail to compile rather than pass a dependency into the wrong slot.
        return newInstance(this.apiProvider.get(), this.serviceProvider.get(), this.cacheProvider.get(), this.settingsProvider.get(), this.mapperProvider.get());
    }
}
