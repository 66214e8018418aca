package org.melvorix.slots.di;

import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.garretia.data.info.banners.repository.CurrencyRepositoryImpl;
import com.garretia.domain.info.banners.CurrencyRateService;

/**
 * Supplies a CurrencyRateService that AppBindingsModule.providers builds from a
 * BannerLocalDataSource and a CurrencyRepositoryImpl.
 */
public final class BannersInteractorFactory2 implements ku.c_2<CurrencyRateService> {
  /**
   * Despite its name, this field supplies the BannerLocalDataSource, and bannersCacheProvider
   * supplies the CurrencyRepositoryImpl.
   */
  private final gv.a_2<BannerLocalDataSource> bannersRepositoryProvider;

  private final gv.a_2<CurrencyRepositoryImpl> bannersCacheProvider;

  public BannersInteractorFactory2(gv.a_2<BannerLocalDataSource> bannersRepositoryProvider,
      gv.a_2<CurrencyRepositoryImpl> bannersCacheProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.bannersCacheProvider = bannersCacheProvider;
  }

  public static BannersInteractorFactory2 create(
      gv.a_2<BannerLocalDataSource> bannersRepositoryProvider,
      gv.a_2<CurrencyRepositoryImpl> bannersCacheProvider) {
    return new BannersInteractorFactory2(bannersRepositoryProvider, bannersCacheProvider);
  }

  public static CurrencyRateService provideBannersInteractor(
      BannerLocalDataSource bannersRepository, CurrencyRepositoryImpl bannersCache) {
    return ku.f_2.f(AppBindingsModule.providers.provideCurrencyRateService(bannersRepository, bannersCache));
  }

  @Override
  public CurrencyRateService get() {
    // Both providers are queried on every call, in the parameter order of
    // provideBannersInteractor.
    return provideBannersInteractor(bannersRepositoryProvider.get(), bannersCacheProvider.get());
  }
}
