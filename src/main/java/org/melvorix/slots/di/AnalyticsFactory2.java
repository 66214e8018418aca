/*
 * Supplies a GameImageLoader for Dagger. get() pulls a CasinoUrlDataSource from the stored
 * provider and passes it to provideAnalytics, which delegates to AppBindingsModule.providers.
 */
package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import gameimages.GameImageLoader;

public final class AnalyticsFactory2 implements dagger.internal.Factory<GameImageLoader> {
  private final javax.inject.Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  public AnalyticsFactory2(javax.inject.Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider) {
    this.casinoUrlDataSourceProvider = casinoUrlDataSourceProvider;
  }

  @Override
  public GameImageLoader get() {
    return provideAnalytics(casinoUrlDataSourceProvider.get());
  }
  public static GameImageLoader provideAnalytics(CasinoUrlDataSource casinoUrlDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGameImageLoader(casinoUrlDataSource));
  }
}
