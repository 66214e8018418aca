/*
 * Supplies an ImageLoader for Dagger from a CasinoUrlDataSource. create() stores the source
 * provider, and each get() resolves it anew and passes the value through provideService to
 * AppBindingsModule.providers.
 */
package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import imageloader.ImageLoader;

public final class CoreServiceFactory2 implements dagger.internal.Factory<ImageLoader> {
  private final javax.inject.Provider<CasinoUrlDataSource> urlProviderProvider;

  public CoreServiceFactory2(javax.inject.Provider<CasinoUrlDataSource> urlProviderProvider) {
    this.urlProviderProvider = urlProviderProvider;
  }

  @Override
  public ImageLoader get() {
    return provideService(urlProviderProvider.get());
  }

  public static CoreServiceFactory2 create(javax.inject.Provider<CasinoUrlDataSource> urlProviderProvider) {
    return new CoreServiceFactory2(urlProviderProvider);
  }

  public static ImageLoader provideService(CasinoUrlDataSource urlProvider) {
    // Throws NullPointerException if the module yields null, so a missing ImageLoader fails here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideImageLoader(urlProvider));
  }
}
