/*
 * Supplies SecurityAnalytics to Dagger. On each get call a FirebaseHelper comes from the stored
 * provider and goes to newInstance, which calls the constructor, so a new SecurityAnalytics is
 * returned every time. Sharing of the helper is up to the provider.
 */
package org.melvorix.slots.feature.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewEventsUseCaseFactory implements Factory<SecurityAnalytics> {
  private final Provider<FirebaseHelper> repositoryProvider;

  public ViewEventsUseCaseFactory(Provider<FirebaseHelper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewEventsUseCaseFactory create(Provider<FirebaseHelper> repositoryProvider) {
    return new ViewEventsUseCaseFactory(repositoryProvider);
  }

  public static SecurityAnalytics newInstance(FirebaseHelper repository) {
    return new SecurityAnalytics(repository);
  }

  @Override
  public SecurityAnalytics get() {
    return newInstance(repositoryProvider.get());
  }
}
