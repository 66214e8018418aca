/*
 * Supplies HistoryFilter values from Providers.Companion, applying Dagger's not-null check to
 * each; getInstance exposes a single factory created lazily.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import statistic.HistoryFilter;

public final class HistoryFilterFactory implements Factory<HistoryFilter> {
  @Override
  public HistoryFilter get() {
    return provideInstance();
  }

  public static HistoryFilterFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Static, so generated code can get the value without a factory object; a null from the provider
   * raises NullPointerException.
   */
  public static HistoryFilter provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideHistoryFilter());
  }

  private static final class SingletonHolder {
    private static final HistoryFilterFactory INSTANCE = new HistoryFilterFactory();

    static HistoryFilterFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
