/*
 * Supplies CharacteristicsHolder objects to the injector: the factory itself is one shared
 * instance kept in the nested holder, but each get or provide constructs a new
 * CharacteristicsHolder.
 */
package app.characteristics;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<CharacteristicsHolder> {
  @Override
  public CharacteristicsHolder get() {
    return provide();
  }

  public static SingletonProvider create() {
    return InstanceHolder.get();
  }

  public static CharacteristicsHolder provide() {
    return new CharacteristicsHolder();
  }

  // Lazily initialized single factory instance.
  private static final class InstanceHolder {
    private static final SingletonProvider INSTANCE = new SingletonProvider();

    static SingletonProvider get() {
      return INSTANCE;
    }
  }
}
