package app.di.pair;

import common.model.GameInfo;

import dagger.internal.Factory;

import imageloader.ApiServiceProvider;

import javax.inject.Provider;

/**
 * Unscoped: every get constructs a separate ZenlarelRepository from freshly resolved providers.
 */
public final class PairProviderFactory implements Factory<ZenlarelRepository> {
  private final Provider<ApiServiceProvider> apiServiceProvider;

  private final Provider<GameInfo> gameInfoProvider;

  public PairProviderFactory(Provider<ApiServiceProvider> apiServiceProvider,
      Provider<GameInfo> gameInfoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gameInfoProvider = gameInfoProvider;
  }

  @Override
  public ZenlarelRepository get() {
    return provide(apiServiceProvider.get(), gameInfoProvider.get());
  }

  public static PairProviderFactory create(Provider<ApiServiceProvider> apiServiceProvider,
      Provider<GameInfo> gameInfoProvider) {
    return new PairProviderFactory(apiServiceProvider, gameInfoProvider);
  }

  /**
   * Lets callers build the repository from plain values without providers. Argument order follows
   * the ZenlarelRepository constructor.
   */
  public static ZenlarelRepository provide(ApiServiceProvider apiServiceProvider,
      GameInfo gameInfo) {
    return new ZenlarelRepository(
      apiServiceProvider,
      gameInfo
    );
  }
}
