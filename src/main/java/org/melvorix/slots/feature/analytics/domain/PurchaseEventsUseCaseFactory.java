/*
 * Supplies PromoAnalytics to Dagger. get reads a FirebaseHelper from the stored provider and hands
 * it to newInstance, which runs the PromoAnalytics constructor, so every call returns a fresh
 * instance. The helper itself is whatever that provider gives back.
 */
package org.melvorix.slots.feature.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseEventsUseCaseFactory implements Factory<PromoAnalytics> {
  private final Provider<FirebaseHelper> repositoryProvider;

  public PurchaseEventsUseCaseFactory(Provider<FirebaseHelper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PurchaseEventsUseCaseFactory create(
      Provider<FirebaseHelper> repositoryProvider) {
    return new PurchaseEventsUseCaseFactory(repositoryProvider);
  }

  public static PromoAnalytics newInstance(FirebaseHelper repository) {
    return new PromoAnalytics(repository);
  }

  @Override
  public PromoAnalytics get() {
    return newInstance(repositoryProvider.get());
  }
}
