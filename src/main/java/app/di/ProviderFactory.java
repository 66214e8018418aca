/*
 * Dagger-style factory for QuestItemFactory: one shared ProviderFactory instance whose get()
 * returns a new QuestItemFactory on every call.
 */
package app.di;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<QuestItemFactory> {
  public static ProviderFactory instance() {
    return ProviderFactory.InstanceHolder.getInstance();
  }

  public static QuestItemFactory createInstance() {
    return new QuestItemFactory();
  }

  @Override
  public QuestItemFactory get() {
    return createInstance();
  }

  /**
   * Loaded only when instance() first runs, so JVM class initialisation creates the singleton
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ProviderFactory instance = new ProviderFactory();

    static ProviderFactory getInstance() {
      return instance;
    }
  }
}
