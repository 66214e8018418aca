package game.thimbles;

import ku.c_2;
import ku.f_2;

import games.GameType;

public final class StorageProvider implements c_2<GameType> {
  private final ThimblesGameProvider module;

  public StorageProvider(ThimblesGameProvider module) {
    this.module = module;
  }

  public static StorageProvider create(ThimblesGameProvider module) {
    return new StorageProvider(module);
  }

  /**
   * get() and static callers share this path; no result is stored, so every call reads the
   * module's game type afresh.
   */
  public static GameType provide(ThimblesGameProvider instance) {
    return f_2.f(instance.getGameType());
  }

  @Override
  public GameType get() {
    return provide(module);
  }
}
