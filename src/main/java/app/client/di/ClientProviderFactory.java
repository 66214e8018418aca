/*
 * Supplies FortuneWheelRepository instances as a Dagger Factory. The constructor or create stores
 * three providers, and each get() call reads one value from each provider and passes them in order
 * to newInstance, which calls the repository constructor.
 */
package app.client.di;

import imageloader.ApiServiceProvider;

import app.commands.CommandHolder;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientProviderFactory implements Factory<FortuneWheelRepository> {
  /**
   * Field names do not describe the values: this one yields the ApiServiceProvider, prefsProvider
   * the CommandHolder and tokenStoreProvider the GameInfo.
   */
  private final Provider<ApiServiceProvider> configProvider;

  private final Provider<CommandHolder> prefsProvider;

  private final Provider<GameInfo> tokenStoreProvider;

  public ClientProviderFactory(Provider<ApiServiceProvider> configProvider,
      Provider<CommandHolder> prefsProvider,
      Provider<GameInfo> tokenStoreProvider) {
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  public static ClientProviderFactory create(Provider<ApiServiceProvider> configProvider,
      Provider<CommandHolder> prefsProvider,
      Provider<GameInfo> tokenStoreProvider) {
    return new ClientProviderFactory(configProvider, prefsProvider, tokenStoreProvider);
  }

  public static FortuneWheelRepository newInstance(ApiServiceProvider config,
      CommandHolder prefs, GameInfo tokenStore) {
    return new FortuneWheelRepository(config, prefs, tokenStore);
  }

  /**
   * Builds a new repository on every call; whether the three arguments are shared depends on the
   * providers given to the constructor.
   */
  @Override
  public FortuneWheelRepository get() {
    return newInstance(configProvider.get(), prefsProvider.get(), tokenStoreProvider.get());
  }
}
