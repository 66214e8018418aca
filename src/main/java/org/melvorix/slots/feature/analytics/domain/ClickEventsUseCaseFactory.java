/*
 * Supplies ProfileAnalytics to Dagger. Each get call takes a FirebaseHelper from the stored
 * provider and hands it to newInstance, which calls the constructor, so every call yields a new
 * ProfileAnalytics. The helper is whatever the provider returns, shared or not.
 */
package org.melvorix.slots.feature.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickEventsUseCaseFactory implements Factory<ProfileAnalytics> {
  private final Provider<FirebaseHelper> repositoryProvider;

  public ClickEventsUseCaseFactory(Provider<FirebaseHelper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ClickEventsUseCaseFactory create(Provider<FirebaseHelper> repositoryProvider) {
    return new ClickEventsUseCaseFactory(repositoryProvider);
  }

  public static ProfileAnalytics newInstance(FirebaseHelper repository) {
    return new ProfileAnalytics(repository);
  }

  @Override
  public ProfileAnalytics get() {
    return newInstance(repositoryProvider.get());
  }
}
