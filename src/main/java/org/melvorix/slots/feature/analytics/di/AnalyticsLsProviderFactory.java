/*
 * Gets LsAnalytics from AnalyticsModule.INSTANCE on each call and keeps no state;
 * checkNotNullFromProvides throws NullPointerException when the module returns null.
 */
package org.melvorix.slots.feature.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tracking.LsAnalytics;

public final class AnalyticsLsProviderFactory implements Factory<LsAnalytics> {
  public static LsAnalytics provideLsAnalytics() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideLsAnalytics());
  }

  @Override
  public LsAnalytics get() {
    return provideLsAnalytics();
  }
}
