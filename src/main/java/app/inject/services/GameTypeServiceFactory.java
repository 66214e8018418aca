/*
 * Supplies a TorsaRiaType taken from an AltaRexModule, with get() delegating to the static
 * provideGameTypeService.
 */
package app.inject.services;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameTypeServiceFactory implements Factory<TorsaRiaType> {
  private final AltaRexModule module;

  public GameTypeServiceFactory(AltaRexModule module) {
    this.module = module;
  }

  /**
   * Reads the game type from the AltaRexModule on every call. Nothing is cached here.
   */
  @Override
  public TorsaRiaType get() {
    return provideGameTypeService(module);
  }

  public static GameTypeServiceFactory create(AltaRexModule module) {
    return new GameTypeServiceFactory(module);
  }

  public static TorsaRiaType provideGameTypeService(AltaRexModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }
}
