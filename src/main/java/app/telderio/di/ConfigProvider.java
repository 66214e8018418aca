package app.telderio.di;

import app.gametype.GameType;

import ku.c_2;
import ku.f_2;

public final class ConfigProvider implements c_2<GameType> {
  private final TeldeRioState configSource;

  public ConfigProvider(TeldeRioState configSource) {
    this.configSource = configSource;
  }

  public static ConfigProvider create(TeldeRioState configSource) {
    return new ConfigProvider(configSource);
  }

  /**
   * Reads getGameType anew on every call, so changes to the state show up on the next get().
   */
  public static GameType readConfig(TeldeRioState configSource) {
    return f_2.f(configSource.getGameType());
  }

  @Override
  public GameType get() {
    return readConfig(configSource);
  }
}
