/*
 * Provides an ImageManager from a CasinoUrlDataSource through
 * AppBindingsModule.providers.provideImageManager. get resolves the data source provider on each
 * call and passes the value to the static provide.
 */
package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import images.ImageManager;

public final class ElServiceFactory implements Factory<ImageManager> {
    private final Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

    public ElServiceFactory(Provider<CasinoUrlDataSource> daggerProvider) {
        this.casinoUrlDataSourceProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public ImageManager get() {
        // No result is stored, so repeated get calls repeat the module call.
        return provide(this.casinoUrlDataSourceProvider.get());
    }

    public static ElServiceFactory create(Provider<CasinoUrlDataSource> daggerProvider) {
        return new ElServiceFactory(daggerProvider);
    }

    public static ImageManager provide(CasinoUrlDataSource casinoUrlDataSource) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideImageManager(casinoUrlDataSource));
    }
}
