/*
 * Dagger factory that builds a BannerNavigator around a TestRepository: get asks the provider for
 * a repository and newInstance passes it to the constructor.
 */
package org.melvorix.slots.navigation;

import common.model.TestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRouterFactory
    implements Factory<BannerNavigator>
    {
  private final Provider<TestRepository> routerProvider;

  public NavigationRouterFactory(Provider<TestRepository> daggerProvider) {
    this.routerProvider = daggerProvider;
  }

  public static NavigationRouterFactory create(
      Provider<TestRepository> daggerProvider) {
    return new NavigationRouterFactory(daggerProvider);
  }

  public static BannerNavigator newInstance(TestRepository appRouter) {
    return new BannerNavigator(appRouter);
  }

  @Override
  public BannerNavigator get() {
    // Nothing is cached, so every get call constructs a new BannerNavigator.
    return newInstance(this.routerProvider.get());
  }
}
