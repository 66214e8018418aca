/*
 * Offers a static helper that turns a CasinoUrlDataSource into an ImageLoader through
 * AppBindingsModule.providers. It throws NullPointerException if that call returns null.
 */
package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import imageloader.ImageLoader;

public final class PrefsFactory {
    public static ImageLoader providePrefs(CasinoUrlDataSource casinoUrlDataSource) {
        return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideImageLoader(casinoUrlDataSource));
    }
}
