/*
 * Supplies the SysLogReporter from AnalyticsModule.INSTANCE through one shared stateless factory,
 * returned by create. A null from the module becomes a NullPointerException via
 * checkNotNullFromProvides.
 */
package org.melvorix.slots.feature.analytics.di;

import org.melvorix.slots.feature.analytics.domain.SysLogReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsRepositoryFactory implements Factory<SysLogReporter> {
  public static AnalyticsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SysLogReporter provideRepository() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideRepository());
  }

  @Override
  public SysLogReporter get() {
    return provideRepository();
  }

  /**
   * Lazily holds the single factory instance, created when create is first called.
   */
  private static final class InstanceHolder {
    private static final AnalyticsRepositoryFactory INSTANCE = new AnalyticsRepositoryFactory();
  }
}
