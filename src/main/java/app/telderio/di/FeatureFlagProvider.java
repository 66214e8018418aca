/*
 * A Dagger factory that exposes TeldeRioState.isEnabled as a Boolean, reading it again on every
 * get.
 */
package app.telderio.di;

import dagger.internal.Factory;

public final class FeatureFlagProvider implements Factory<Boolean> {
  private final TeldeRioState stateSource;

  public FeatureFlagProvider(TeldeRioState stateSource) {
    this.stateSource = stateSource;
  }

  public static FeatureFlagProvider create(TeldeRioState stateSource) {
    return new FeatureFlagProvider(stateSource);
  }

  public static boolean readEnabledState(TeldeRioState stateSource) {
    return stateSource.isEnabled();
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result. A null stateSource is accepted at construction and only fails
    // here.
    return readEnabledState(stateSource);
  }
}
