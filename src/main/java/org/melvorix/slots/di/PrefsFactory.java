package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import image.ImageLoader;

public final class PrefsFactory implements Factory<ImageLoader> {
    /**
     * Builds an ImageLoader from the CasinoUrlDataSource. A null result throws
     * NullPointerException.
     */
    public static ImageLoader providePrefs(CasinoUrlDataSource casinoUrlDataSource) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePrefsImageLoader(casinoUrlDataSource));
    }
}
