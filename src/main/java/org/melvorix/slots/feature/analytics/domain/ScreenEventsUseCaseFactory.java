/*
 * Supplies GamesAnalytics to Dagger. Each get call asks the stored provider for a FirebaseHelper
 * and passes it to newInstance, which constructs a new GamesAnalytics. Only the provider decides
 * whether that helper is a shared object.
 */
package org.melvorix.slots.feature.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenEventsUseCaseFactory implements Factory<GamesAnalytics> {
  private final Provider<FirebaseHelper> repositoryProvider;

  public ScreenEventsUseCaseFactory(Provider<FirebaseHelper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ScreenEventsUseCaseFactory create(Provider<FirebaseHelper> repositoryProvider) {
    return new ScreenEventsUseCaseFactory(repositoryProvider);
  }

  public static GamesAnalytics newInstance(FirebaseHelper repository) {
    return new GamesAnalytics(repository);
  }

  @Override
  public GamesAnalytics get() {
    return newInstance(repositoryProvider.get());
  }
}
