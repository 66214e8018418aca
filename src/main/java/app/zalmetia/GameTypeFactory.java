/*
 * Supplies a TorsaRiaType from a ZalmeTiaModule. get() calls the static provideGameType, which
 * reads getGameType() and throws a NullPointerException instead of returning null.
 */
package app.zalmetia;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameTypeFactory implements Factory<TorsaRiaType> {
  private final ZalmeTiaModule module;

  public GameTypeFactory(ZalmeTiaModule module) {
    this.module = module;
  }

  @Override
  public TorsaRiaType get() {
    // Reads the module on every call, since this factory stores no result.
    return provideGameType(module);
  }

  public static GameTypeFactory create(ZalmeTiaModule module) {
    return new GameTypeFactory(module);
  }

  public static TorsaRiaType provideGameType(ZalmeTiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }
}
