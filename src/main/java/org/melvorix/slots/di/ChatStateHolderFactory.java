/*
 * Supplies a ChatStateHolder from AppBindingsModule.providers without inputs; create() returns one
 * shared factory instance.
 */
package org.melvorix.slots.di;

import chat.state.ChatStateHolder;

public final class ChatStateHolderFactory implements dagger.internal.Factory<ChatStateHolder> {
  /**
   * Initialization-on-demand holder: INSTANCE is built when instance() first runs, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class SingletonHolder {
    private static final ChatStateHolderFactory INSTANCE = new ChatStateHolderFactory();

    static ChatStateHolderFactory instance() {
      return INSTANCE;
    }
  }

  public static ChatStateHolderFactory create() {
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
