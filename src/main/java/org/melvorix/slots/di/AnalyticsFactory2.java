package org.melvorix.slots.di;

import casino.CasinoUrlDataSource;
import gameimages.GameImageLoader;

public final class AnalyticsFactory2 implements ku.c_2<GameImageLoader> {
  /**
   * Returns a GameImageLoader built from the CasinoUrlDataSource, whatever the method name
   * suggests.
   */
  public static GameImageLoader provideAnalytics(CasinoUrlDataSource casinoUrlDataSource) {
    return ku.f_2.f(AppBindingsModule.providers.provideGameImageLoader(casinoUrlDataSource));
  }
}
