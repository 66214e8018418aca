package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import images.ImageManager;

public final class ElServiceFactory implements Factory<ImageManager> {
    @Override // javax.inject.Provider
    public ImageManager get() {
        return provide(null);
    }

    /**
     * Static, so the component can build an ImageManager without creating this factory.
     */
    public static ImageManager provide(CasinoUrlDataSource casinoUrlDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideImageManager(casinoUrlDataSource));
    }
}
