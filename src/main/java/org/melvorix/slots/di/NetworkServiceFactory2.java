package org.melvorix.slots.di;

import analytics.Analytics;
import gamesanalytics.TorsaRiaAnalytics;

public final class NetworkServiceFactory2 implements ku.c_2<TorsaRiaAnalytics> {
  /**
   * Builds TorsaRiaAnalytics from the given Analytics through AppBindingsModule.providers.
   */
  public static TorsaRiaAnalytics provideNetwork(Analytics analytics) {
    return ku.f_2.f(AppBindingsModule.providers.provideTorsaRiaAnalytics(analytics));
  }
}
