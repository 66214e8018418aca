/*
 * Dagger-style factory for ChatItemsHolder, whose factory object itself is a lazily created
 * singleton.
 */
package chat.state;

import dagger.internal.Factory;

public final class DaldeViaModelProvider implements Factory<ChatItemsHolder> {
  public static DaldeViaModelProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ChatItemsHolder newModel() {
    return new ChatItemsHolder();
  }

  /**
   * Returns a new ChatItemsHolder on every call; only the factory is shared.
   */
  @Override
  public ChatItemsHolder get() {
    return newModel();
  }

  /**
   * Holder idiom: INSTANCE is created the first time getInstance() touches this class, and JVM
   * class initialization creates it only once.
   */
  private static final class InstanceHolder {
    private static final DaldeViaModelProvider INSTANCE = new DaldeViaModelProvider();

    static DaldeViaModelProvider getInstance() {
      return INSTANCE;
    }
  }
}
