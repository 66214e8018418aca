/*
 * Supplies a BannerLocalDataSource that needs no dependencies. get and the static provide both
 * call AppBindingsModule.providers.provideBannerLocalDataSource and null-check the result, and
 * getInstance returns one shared factory.
 */
package org.melvorix.slots.di;

import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import dagger.internal.Factory;

public final class BannersRepositoryFactory implements Factory<BannerLocalDataSource> {
    @Override // javax.inject.Provider
    public BannerLocalDataSource get() {
        return provide();
    }

    public static BannerLocalDataSource provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBannerLocalDataSource());
    }

    public static BannersRepositoryFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The nested holder delays creating the shared factory until getInstance first runs.
     */
    private static final class InstanceHolder {
        private static final BannersRepositoryFactory INSTANCE = new BannersRepositoryFactory();

        static BannersRepositoryFactory getInstance() {
            return INSTANCE;
        }
    }
}
