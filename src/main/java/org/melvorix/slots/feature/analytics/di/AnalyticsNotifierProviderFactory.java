/*
 * Obtains FavoriteAnalytics from AnalyticsModule.INSTANCE for a given FirebaseHelper;
 * checkNotNullFromProvides rejects a null result with a NullPointerException. The class keeps no
 * providers or fields, so each call asks the module afresh.
 */
package org.melvorix.slots.feature.analytics.di;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsNotifierProviderFactory implements Factory<FavoriteAnalytics> {
  public static FavoriteAnalytics provideFavoriteAnalytics(FirebaseHelper firebaseHelper) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFavoriteAnalytics(firebaseHelper));
  }

  @Override
  public FavoriteAnalytics get() {
    return provideFavoriteAnalytics(null);
  }
}
