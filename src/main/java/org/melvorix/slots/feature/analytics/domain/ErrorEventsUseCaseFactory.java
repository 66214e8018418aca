/*
 * Supplies SupportAnalytics to Dagger. On every get call a FirebaseHelper is read from the stored
 * provider and passed to newInstance, which constructs the object, so each call yields a new
 * SupportAnalytics. Whether the helper is shared is decided by its provider.
 */
package org.melvorix.slots.feature.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorEventsUseCaseFactory implements Factory<SupportAnalytics> {
  private final Provider<FirebaseHelper> repositoryProvider;

  public ErrorEventsUseCaseFactory(Provider<FirebaseHelper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ErrorEventsUseCaseFactory create(Provider<FirebaseHelper> repositoryProvider) {
    return new ErrorEventsUseCaseFactory(repositoryProvider);
  }

  public static SupportAnalytics newInstance(FirebaseHelper repository) {
    return new SupportAnalytics(repository);
  }

  @Override
  public SupportAnalytics get() {
    return newInstance(repositoryProvider.get());
  }
}
