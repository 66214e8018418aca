/*
 * Builds a Logger2 by passing the SysLogReporter from its provider to
 * AnalyticsModule.INSTANCE.provideUtils; a null result becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package org.melvorix.slots.feature.analytics.di;

import org.melvorix.slots.feature.analytics.domain.SysLogReporter;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnexcoreUtilsProviderFactory implements Factory<Logger2> {
  private final Provider<SysLogReporter> sysLogReporterProvider;

  public OnexcoreUtilsProviderFactory(Provider<SysLogReporter> sysLogReporterProvider) {
    this.sysLogReporterProvider = sysLogReporterProvider;
  }

  public static OnexcoreUtilsProviderFactory create(
      Provider<SysLogReporter> sysLogReporterProvider) {
    return new OnexcoreUtilsProviderFactory(sysLogReporterProvider);
  }

  public static Logger2 provideUtils(SysLogReporter sysLogReporter) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideUtils(sysLogReporter));
  }

  @Override
  public Logger2 get() {
    // The reporter is fetched from the provider on every get, so each call re-runs the module
    // method with whatever instance the provider returns.
    return provideUtils(sysLogReporterProvider.get());
  }
}
