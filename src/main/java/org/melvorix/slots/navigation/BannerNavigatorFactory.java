package org.melvorix.slots.navigation;

import common.model.TestRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory of BannerNavigator: each get() builds a new navigator over the provided
 * test repository.
 */
public final class BannerNavigatorFactory implements Factory<BannerNavigator> {
  private final Provider<TestRepository> testRepositoryProvider;

  public BannerNavigatorFactory(Provider<TestRepository> testRepositoryProvider) {
    this.testRepositoryProvider = testRepositoryProvider;
  }

  @Override
  public BannerNavigator get() {
    return new BannerNavigator(testRepositoryProvider.get());
  }

  public static BannerNavigatorFactory create(Provider<TestRepository> testRepositoryProvider) {
    return new BannerNavigatorFactory(testRepositoryProvider);
  }
}
