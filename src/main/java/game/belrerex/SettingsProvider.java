package game.belrerex;

import ku.c_2;
import ku.f_2;

import games.GameType;

public final class SettingsProvider implements c_2<GameType> {
  private final BelreRexGameProvider module;

  public SettingsProvider(BelreRexGameProvider module) {
    this.module = module;
  }

  public static SettingsProvider create(BelreRexGameProvider module) {
    return new SettingsProvider(module);
  }

  /**
   * Shared by get() and static callers; this class keeps no result, so the module is asked on
   * every call.
   */
  public static GameType provide(BelreRexGameProvider instance) {
    return f_2.f(instance.getGameType());
  }

  @Override
  public GameType get() {
    return provide(module);
  }
}
