package org.melvorix.slots.di;

import chat.state.ChatStateHolder;

public final class ConfigProviderFactory2 implements dagger.internal.Factory<ChatStateHolder> {
  /**
   * Lazy holder: the shared instance is built on the first create() call, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class SingletonHolder {
    private static final ConfigProviderFactory2 INSTANCE = new ConfigProviderFactory2();

    static ConfigProviderFactory2 instance() {
      return INSTANCE;
    }
  }

  public static ConfigProviderFactory2 create() {
    return SingletonHolder.instance();
  }

  public static ChatStateHolder provideConfig() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideChatStateHolder());
  }

  @Override
  public ChatStateHolder get() {
    return provideConfig();
  }
}
