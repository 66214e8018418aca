/*
 * Supplies the StringCallback from AnalyticsModule.INSTANCE via one shared stateless factory;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package org.melvorix.slots.feature.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.quameren.StringCallback;

public final class AnalyticsTrackerFactory implements Factory<StringCallback> {
  public static AnalyticsTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringCallback provideTracker() {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideTracker());
  }

  @Override
  public StringCallback get() {
    return provideTracker();
  }

  /**
   * Holder idiom: the JVM builds the instance once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();
  }
}
