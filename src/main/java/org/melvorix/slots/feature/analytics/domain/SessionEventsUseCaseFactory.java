/*
 * Supplies MainScreenAnalytics to Dagger. Each get call reads a FirebaseHelper from the stored
 * provider and passes it to newInstance, which calls the constructor, so every call returns a new
 * MainScreenAnalytics. The helper's sharing depends on its provider.
 */
package org.melvorix.slots.feature.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionEventsUseCaseFactory implements Factory<MainScreenAnalytics> {
  private final Provider<FirebaseHelper> repositoryProvider;

  public SessionEventsUseCaseFactory(Provider<FirebaseHelper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SessionEventsUseCaseFactory create(Provider<FirebaseHelper> repositoryProvider) {
    return new SessionEventsUseCaseFactory(repositoryProvider);
  }

  public static MainScreenAnalytics newInstance(FirebaseHelper repository) {
    return new MainScreenAnalytics(repository);
  }

  @Override
  public MainScreenAnalytics get() {
    return newInstance(repositoryProvider.get());
  }
}
