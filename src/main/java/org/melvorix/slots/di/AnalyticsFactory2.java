package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import gameimages.GameImageLoader;

public final class AnalyticsFactory2 implements dagger.internal.Factory<GameImageLoader> {
  /**
   * Returns a GameImageLoader built from the CasinoUrlDataSource, whatever the method name
   * suggests.
   */
  public static GameImageLoader provideAnalytics(CasinoUrlDataSource casinoUrlDataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGameImageLoader(casinoUrlDataSource));
  }
}
