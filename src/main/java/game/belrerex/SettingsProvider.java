/*
 * Supplies the TorsaRiaType from BelreRexGameProvider.getGameType() as a Dagger factory. get()
 * forwards to the static provide, which reads the module anew on each call and throws instead of
 * returning null.
 */
package game.belrerex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SettingsProvider implements Factory<TorsaRiaType> {
  private final BelreRexGameProvider module;

  public SettingsProvider(BelreRexGameProvider module) {
    this.module = module;
  }

  public static SettingsProvider create(BelreRexGameProvider module) {
    return new SettingsProvider(module);
  }

  public static TorsaRiaType provide(BelreRexGameProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provide(module);
  }
}
