/*
 * Obtains FirebaseEvents from AnalyticsModule.INSTANCE for a given FirebaseHelper;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package org.melvorix.slots.feature.analytics.di;

import org.melvorix.slots.feature.analytics.domain.FirebaseEvents;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsEventsProviderFactory implements Factory<FirebaseEvents> {
  /**
   * The helper reaches the module unchanged; this class holds no providers or state.
   */
  public static FirebaseEvents provideEvents(FirebaseHelper firebaseHelper) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideEvents(firebaseHelper));
  }

  @Override
  public FirebaseEvents get() {
    return provideEvents(null);
  }
}
