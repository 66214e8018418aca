/*
 * Wraps an Analytics into TorsaRiaAnalytics through one static method; the class has no fields, so
 * a call depends only on its argument.
 */
package org.melvorix.slots.di;

import app.analytics.Analytics;
import org.melvorix.slots.feature.analytics.domain.TorsaRiaAnalytics;

public final class NetworkServiceFactory2 implements dagger.internal.Factory<TorsaRiaAnalytics> {
  /**
   * Builds TorsaRiaAnalytics from the given Analytics through AppBindingsModule.providers.
   */
  public static TorsaRiaAnalytics provideNetwork(Analytics analytics) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideTorsaRiaAnalytics(analytics));
  }
}
