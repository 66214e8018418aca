/*
 * Obtains LoginAnalytics from AnalyticsModule.INSTANCE for a given FirebaseHelper.
 * checkNotNullFromProvides throws NullPointerException if the module returns null, and the class
 * keeps no state between calls.
 */
package org.melvorix.slots.feature.analytics.di;

import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsScreenProviderFactory implements Factory<LoginAnalytics> {
  public static LoginAnalytics provideLoginAnalytics(FirebaseHelper firebaseHelper) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideLoginAnalytics(firebaseHelper));
  }

  @Override
  public LoginAnalytics get() {
    return provideLoginAnalytics(null);
  }
}
