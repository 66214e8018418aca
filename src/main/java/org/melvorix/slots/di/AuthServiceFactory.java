/*
 * Exposes a static helper that builds an ImageLoader from a CasinoUrlDataSource via
 * AppBindingsModule.providers. It throws NullPointerException if that call returns null.
 */
package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import imageloader.ImageLoader;

public final class AuthServiceFactory {
    public static ImageLoader provideAuthService(CasinoUrlDataSource casinoUrlDataSource) {
        return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideImageLoader(casinoUrlDataSource));
    }
}
