package app.factory.wallet;

import common.model.GameInfo;

import dagger.internal.Factory;

import imageloader.ApiServiceProvider;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new DorreTroRepository, so any sharing must come from the
 * scope that wraps this factory.
 */
public final class WalletProviderFactory implements Factory<DorreTroRepository> {
  private final Provider<ApiServiceProvider> walletProvider;

  private final Provider<GameInfo> currencyProvider;

  public WalletProviderFactory(Provider<ApiServiceProvider> walletProvider, Provider<GameInfo> currencyProvider) {
    this.walletProvider = walletProvider;
    this.currencyProvider = currencyProvider;
  }

  public static WalletProviderFactory create(Provider<ApiServiceProvider> walletProvider,
      Provider<GameInfo> currencyProvider) {
    return new WalletProviderFactory(walletProvider, currencyProvider);
  }

  /**
   * Arguments go in DorreTroRepository constructor order: ApiServiceProvider first, GameInfo
   * second.
   */
  public static DorreTroRepository newInstance(ApiServiceProvider apiServiceProvider,
      GameInfo gameInfo) {
    return new DorreTroRepository(apiServiceProvider, gameInfo);
  }

  @Override
  public DorreTroRepository get() {
    return newInstance(walletProvider.get(), currencyProvider.get());
  }
}
