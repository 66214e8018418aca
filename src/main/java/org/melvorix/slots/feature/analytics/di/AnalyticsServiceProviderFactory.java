/*
 * Builds an AppsFlyerLogger by pulling four dependencies from their providers on each get and
 * handing them to AnalyticsModule.INSTANCE.provideAppsFlyerLogger. The static
 * provideAppsFlyerLogger performs the same step for callers that already hold the values.
 * checkNotNullFromProvides turns a null module result into a NullPointerException.
 */
package org.melvorix.slots.feature.analytics.di;

import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.SysLogReporter;

import common.model.GameInfo;
import user.UserInfo;
import signal.Signal;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsServiceProviderFactory implements Factory<AppsFlyerLogger> {
  /**
   * Supplies the UserInfo, the first module argument.
   */
  private final Provider<UserInfo> statisticsProvider;

  /**
   * Supplies the GameInfo, the second module argument.
   */
  private final Provider<GameInfo> tokenProvider;

  private final Provider<SysLogReporter> repositoryProvider;

  /**
   * Supplies the Signal, the last module argument.
   */
  private final Provider<Signal> settingsProvider;

  public AnalyticsServiceProviderFactory(Provider<UserInfo> statisticsProvider,
      Provider<GameInfo> tokenProvider, Provider<SysLogReporter> repositoryProvider,
      Provider<Signal> settingsProvider) {
    this.statisticsProvider = statisticsProvider;
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AppsFlyerLogger provideAppsFlyerLogger(UserInfo statistics, GameInfo tokenRepository,
      SysLogReporter repository, Signal settings) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppsFlyerLogger(statistics, tokenRepository, repository, settings));
  }

  public static AnalyticsServiceProviderFactory create(Provider<UserInfo> statisticsProvider,
      Provider<GameInfo> tokenProvider, Provider<SysLogReporter> repositoryProvider,
      Provider<Signal> settingsProvider) {
    return new AnalyticsServiceProviderFactory(statisticsProvider, tokenProvider, repositoryProvider, settingsProvider);
  }

  @Override
  public AppsFlyerLogger get() {
    // Each get calls all four providers in parameter order: user info, game info, reporter,
    // signal. Whether the logger is new each time rests on the module.
    return provideAppsFlyerLogger(statisticsProvider.get(), tokenProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}
