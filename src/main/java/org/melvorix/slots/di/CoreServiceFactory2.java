package org.melvorix.slots.di;

import casino.CasinoUrlDataSource;
import images.ImageLoader;

public final class CoreServiceFactory2 implements ku.c_2<ImageLoader> {
  /**
   * Builds an ImageLoader from the given CasinoUrlDataSource through AppBindingsModule.providers.
   */
  public static ImageLoader provideService(CasinoUrlDataSource urlProvider) {
    return ku.f_2.f(AppBindingsModule.providers.provideImageLoader(urlProvider));
  }
}
