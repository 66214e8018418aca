/*
 * Supplies a FirebaseHelper from AnalyticsModule.INSTANCE through a stateless factory shared as
 * one instance. checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package org.melvorix.slots.feature.analytics.di;

import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsDataSourceFactory implements Factory<FirebaseHelper> {
  public static AnalyticsDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseHelper provideDataSource() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideDataSource());
  }

  @Override
  public FirebaseHelper get() {
    return provideDataSource();
  }

  /**
   * The holder class is initialized on the first create call, so the shared instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsDataSourceFactory INSTANCE = new AnalyticsDataSourceFactory();
  }
}
