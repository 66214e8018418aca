package org.melvorix.slots.di;

import casino.CasinoUrlDataSource;
import images.ImageLoader;

public final class CoreServiceFactory2 implements dagger.internal.Factory<ImageLoader> {
  /**
   * Builds an ImageLoader from the given CasinoUrlDataSource through AppBindingsModule.providers.
   */
  public static ImageLoader provideService(CasinoUrlDataSource urlProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideImageLoader(urlProvider));
  }
}
