/*
 * Supplies a CurrencyRateService built by AppBindingsModule.providers from a BannerLocalDataSource
 * and a CurrencyRepositoryImpl. create() stores one provider for each input. get() resolves both
 * on every call and hands them to provideBannersInteractor, which can also be called directly with
 * values already resolved.
 */
package org.melvorix.slots.di;

import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.garretia.data.info.banners.repository.CurrencyRepositoryImpl;
import com.garretia.domain.info.banners.CurrencyRateService;

public final class CurrencyRateServiceFactory implements dagger.internal.Factory<CurrencyRateService> {
  /**
   * Resolved into the first argument of provideCurrencyRateService.
   */
  private final javax.inject.Provider<BannerLocalDataSource> bannersRepositoryProvider;

  /**
   * Resolved into the second argument of provideCurrencyRateService.
   */
  private final javax.inject.Provider<CurrencyRepositoryImpl> bannersCacheProvider;

  public CurrencyRateServiceFactory(javax.inject.Provider<BannerLocalDataSource> bannersRepositoryProvider,
      javax.inject.Provider<CurrencyRepositoryImpl> bannersCacheProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.bannersCacheProvider = bannersCacheProvider;
  }

  public static CurrencyRateServiceFactory create(
      javax.inject.Provider<BannerLocalDataSource> bannersRepositoryProvider,
      javax.inject.Provider<CurrencyRepositoryImpl> bannersCacheProvider) {
    return new CurrencyRateServiceFactory(bannersRepositoryProvider, bannersCacheProvider);
  }

  public static CurrencyRateService provideBannersInteractor(
      BannerLocalDataSource bannersRepository, CurrencyRepositoryImpl bannersCache) {
    // checkNotNullFromProvides throws NullPointerException on a null result from the module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideCurrencyRateService(bannersRepository, bannersCache));
  }

  @Override
  public CurrencyRateService get() {
    // Java evaluates arguments left to right, so the data source provider is queried before the
    // repository provider on each call.
    return provideBannersInteractor(bannersRepositoryProvider.get(), bannersCacheProvider.get());
  }
}
