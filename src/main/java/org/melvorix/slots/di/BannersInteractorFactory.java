package org.melvorix.slots.di;

import common.model.GameInfo;
import authenticator.AuthenticatorConfigInteractorProvider;
import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.garretia.data.info.banners.repository.BannerRemoteRepository;
import com.garretia.domain.info.banners.BannersRepository;
import dagger.internal.Factory;
import config.ConfigMapper;

/**
 * Holds no state, so any instance behaves the same.
 */
public final class BannersInteractorFactory implements Factory<BannersRepository> {
    @Override // javax.inject.Provider
    public BannersRepository get() {
        return provide(null, null, null, null, null);
    }

    /**
     * Forwards five inputs, unchanged and in order, to provideBannersRepository. Static, so it
     * needs no factory instance.
     */
    public static BannersRepository provide(BannerRemoteRepository bannerRemoteRepository, BannerLocalDataSource bannerLocalDataSource, ConfigMapper configMapper, AuthenticatorConfigInteractorProvider authenticatorConfigInteractorProvider, GameInfo gameInfo) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBannersRepository(bannerRemoteRepository, bannerLocalDataSource, configMapper, authenticatorConfigInteractorProvider, gameInfo));
    }
}
