/*
 * Supplies a TorsaRiaType read from a ZentaLioModule each time get() is called, through the static
 * provideGameType.
 */
package app.inject.singletons;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameTypeSingletonFactory implements Factory<TorsaRiaType> {
  private final ZentaLioModule module;

  public GameTypeSingletonFactory(ZentaLioModule module) {
    this.module = module;
  }

  public static GameTypeSingletonFactory create(ZentaLioModule module) {
    return new GameTypeSingletonFactory(module);
  }

  @Override
  public TorsaRiaType get() {
    // A null from the module's getGameType() surfaces here as a NullPointerException thrown by
    // checkNotNullFromProvides.
    return provideGameType(module);
  }

  /**
   * Only a static entry point exists here, reading the ZentaLioModule's game type.
   */
  public static TorsaRiaType provideGameType(ZentaLioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }
}
