/*
 * Builds a new GeoBlockedPresenter on each get() from three providers: a GameInfo, a
 * GeoCoderChecker and a BannersApiService. get() resolves them in that order and passes them by
 * position to the static newGeoBlockedPresenter, which also lets callers build a presenter from
 * values they already hold.
 */
package com.melvorix.blocking;

import com.garretia.domain.info.banners.BannersApiService;

import dagger.internal.Factory;

import common.model.GameInfo;

import javax.inject.Provider;

public final class GeoBlockedPresenter_Factory implements Factory<GeoBlockedPresenter> {
  private final Provider<GameInfo> appSettingsProvider;

  private final Provider<GeoCoderChecker> geoInteractorProvider;

  private final Provider<BannersApiService> bannersInteractorProvider;

  public GeoBlockedPresenter_Factory(Provider<GameInfo> appSettingsProvider,
      Provider<GeoCoderChecker> geoInteractorProvider,
      Provider<BannersApiService> bannersInteractorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.geoInteractorProvider = geoInteractorProvider;
    this.bannersInteractorProvider = bannersInteractorProvider;
  }

  public static GeoBlockedPresenter_Factory create(Provider<GameInfo> appSettingsProvider,
      Provider<GeoCoderChecker> geoInteractorProvider,
      Provider<BannersApiService> bannersInteractorProvider) {
    return new GeoBlockedPresenter_Factory(appSettingsProvider, geoInteractorProvider, bannersInteractorProvider);
  }

  public static GeoBlockedPresenter newGeoBlockedPresenter(GameInfo appSettingsManager,
      GeoCoderChecker geoCoderInteractor, BannersApiService bannersInteractor) {
    return new GeoBlockedPresenter(appSettingsManager, geoCoderInteractor, bannersInteractor);
  }

  @Override
  public GeoBlockedPresenter get() {
    // If one provider throws, the call stops before the later providers run. Null values are
    // forwarded without any check.
    return newGeoBlockedPresenter(appSettingsProvider.get(), geoInteractorProvider.get(), bannersInteractorProvider.get());
  }
}
