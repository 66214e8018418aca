/*
 * Dagger factory that constructs a new SportCache on each get() from an ApiServiceProvider and a
 * GameInfo. Both are resolved from their providers at that moment.
 */
package app.sport.factory;

import common.model.GameInfo;

import javax.inject.Provider;

import imageloader.ApiServiceProvider;

import dagger.internal.Factory;

public final class SportCacheFactory implements Factory<SportCache> {
  private final Provider<ApiServiceProvider> cacheProvider;

  /**
   * Despite its name, this provider supplies GameInfo, the second SportCache argument.
   */
  private final Provider<GameInfo> balanceProvider;

  public SportCacheFactory(
      Provider<ApiServiceProvider> cacheProvider,
      Provider<GameInfo> balanceProvider) {
    this.cacheProvider = cacheProvider;
    this.balanceProvider = balanceProvider;
  }

  public static SportCacheFactory create(
      Provider<ApiServiceProvider> cacheProvider,
      Provider<GameInfo> balanceProvider) {
    return new SportCacheFactory(cacheProvider, balanceProvider);
  }

  /**
   * The parameters reuse the provider field names but take resolved values. The ApiServiceProvider
   * is passed first and GameInfo second, matching the SportCache constructor.
   */
  public static SportCache newInstance(
      ApiServiceProvider cacheProvider, GameInfo balanceProvider) {
    return new SportCache(cacheProvider, balanceProvider);
  }

  @Override
  public SportCache get() {
    return newInstance(cacheProvider.get(), balanceProvider.get());
  }
}
