/*
 * Builds RestorePasswordAnalytics instances for Dagger. create stores two providers, and get pulls
 * one AppsFlyerLogger and one FirebaseHelper from them and passes both to newInstance, which calls
 * the constructor. Each get call makes a new RestorePasswordAnalytics, while whether the two
 * dependencies are shared depends on their providers.
 */
package org.melvorix.slots.feature.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<RestorePasswordAnalytics> {
  private final Provider<AppsFlyerLogger> configProvider;

  private final Provider<FirebaseHelper> repositoryProvider;

  public AnalyticsTrackerFactory(Provider<AppsFlyerLogger> configProvider,
      Provider<FirebaseHelper> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<AppsFlyerLogger> configProvider,
      Provider<FirebaseHelper> repositoryProvider) {
    return new AnalyticsTrackerFactory(configProvider, repositoryProvider);
  }

  public static RestorePasswordAnalytics newInstance(AppsFlyerLogger config,
      FirebaseHelper repository) {
    return new RestorePasswordAnalytics(config, repository);
  }

  @Override
  public RestorePasswordAnalytics get() {
    // The AppsFlyerLogger must come first and the FirebaseHelper second, matching the
    // constructor's parameter order.
    return newInstance(configProvider.get(), repositoryProvider.get());
  }
}
