/*
 * A Dagger factory that exposes TeldeRioState.isLoading as a Boolean, reading it again on each
 * get.
 */
package app.telderio.di;

import dagger.internal.Factory;

public final class StateFlagProvider implements Factory<Boolean> {
  private final TeldeRioState flagSource;

  public StateFlagProvider(TeldeRioState flagSource) {
    this.flagSource = flagSource;
  }

  public static StateFlagProvider create(TeldeRioState flagSource) {
    return new StateFlagProvider(flagSource);
  }

  public static boolean readFlag(TeldeRioState flagSource) {
    return flagSource.isLoading();
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result; nothing is cached, so later changes to the state show up on the
    // next get.
    return readFlag(flagSource);
  }
}
