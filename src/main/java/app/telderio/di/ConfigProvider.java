/*
 * A Dagger factory that returns the game type from a TeldeRioState, asking the state again on
 * every get.
 */
package app.telderio.di;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<TorsaRiaType> {
  private final TeldeRioState configSource;

  public ConfigProvider(TeldeRioState configSource) {
    this.configSource = configSource;
  }

  public static ConfigProvider create(TeldeRioState configSource) {
    return new ConfigProvider(configSource);
  }

  public static TorsaRiaType readConfig(TeldeRioState configSource) {
    // checkNotNullFromProvides throws NullPointerException when getGameType returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(configSource.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return readConfig(configSource);
  }
}
