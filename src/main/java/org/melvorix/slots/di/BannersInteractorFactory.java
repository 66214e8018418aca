/*
 * Produces a BannersRepository for the Dagger graph from a remote banner repository, a local
 * banner data source, a ConfigMapper, an AuthenticatorConfigInteractorProvider and a GameInfo. The
 * component gets the factory through create and calls get, which resolves the five providers and
 * forwards their values to the static provide. provide in turn calls
 * AppBindingsModule.providers.provideBannersRepository and rejects a null result. Because provide
 * is public and static, the same construction can run with already resolved instances, outside any
 * factory.
 */
package org.melvorix.slots.di;

import common.model.GameInfo;
import authenticator.AuthenticatorConfigInteractorProvider;
import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.garretia.data.info.banners.repository.BannerRemoteRepository;
import com.garretia.domain.info.banners.BannersRepository;
import dagger.internal.Factory;
import config.ConfigMapper;
import javax.inject.Provider;

/**
 * Holds the five providers that get() asks on each call; nothing is cached here.
 */
public final class BannersInteractorFactory implements Factory<BannersRepository> {
    /**
     * The fields are final and set once in the constructor, so the set of sources cannot change
     * after create.
     */
    private final Provider<BannerRemoteRepository> bannerRemoteRepositoryProvider;
    private final Provider<BannerLocalDataSource> bannerLocalDataSourceProvider;
    private final Provider<ConfigMapper> configMapperProvider;
    private final Provider<AuthenticatorConfigInteractorProvider> authenticatorConfigInteractorProviderProvider;
    private final Provider<GameInfo> gameInfoProvider;

    public BannersInteractorFactory(Provider<BannerRemoteRepository> daggerProvider, Provider<BannerLocalDataSource> daggerProvider2, Provider<ConfigMapper> daggerProvider3, Provider<AuthenticatorConfigInteractorProvider> daggerProvider4, Provider<GameInfo> daggerProvider5) {
        this.bannerRemoteRepositoryProvider = daggerProvider;
        this.bannerLocalDataSourceProvider = daggerProvider2;
        this.configMapperProvider = daggerProvider3;
        this.authenticatorConfigInteractorProviderProvider = daggerProvider4;
        this.gameInfoProvider = daggerProvider5;
    }

    @Override // javax.inject.Provider
    public BannersRepository get() {
        // The argument order here must match provide's signature; the five values are fetched in
        // that order on every call.
        return provide(this.bannerRemoteRepositoryProvider.get(), this.bannerLocalDataSourceProvider.get(), this.configMapperProvider.get(), this.authenticatorConfigInteractorProviderProvider.get(), this.gameInfoProvider.get());
    }

    public static BannersInteractorFactory create(Provider<BannerRemoteRepository> daggerProvider, Provider<BannerLocalDataSource> daggerProvider2, Provider<ConfigMapper> daggerProvider3, Provider<AuthenticatorConfigInteractorProvider> daggerProvider4, Provider<GameInfo> daggerProvider5) {
        return new BannersInteractorFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5);
    }

    public static BannersRepository provide(BannerRemoteRepository bannerRemoteRepository, BannerLocalDataSource bannerLocalDataSource, ConfigMapper configMapper, AuthenticatorConfigInteractorProvider authenticatorConfigInteractorProvider, GameInfo gameInfo) {
        // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBannersRepository(bannerRemoteRepository, bannerLocalDataSource, configMapper, authenticatorConfigInteractorProvider, gameInfo));
    }
}
