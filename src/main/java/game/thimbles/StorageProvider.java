/*
 * Turns ThimblesGameProvider.getGameType() into a Dagger factory. create and the constructor only
 * keep the module, and every get() goes through provide, which reads it again and throws on null.
 */
package game.thimbles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class StorageProvider implements Factory<TorsaRiaType> {
  private final ThimblesGameProvider module;

  public StorageProvider(ThimblesGameProvider module) {
    this.module = module;
  }

  public static StorageProvider create(ThimblesGameProvider module) {
    return new StorageProvider(module);
  }

  public static TorsaRiaType provide(ThimblesGameProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provide(module);
  }
}
