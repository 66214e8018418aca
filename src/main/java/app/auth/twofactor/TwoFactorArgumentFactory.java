/*
 * Supplies the two-factor screen's String argument by calling TwoFactorModule.provideArgument on
 * every get(), with no caching. If the module returns null, checkNotNullFromProvides throws a
 * NullPointerException instead of passing null on.
 */
package app.auth.twofactor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class TwoFactorArgumentFactory implements Factory<String> {
  private final TwoFactorModule module;

  public TwoFactorArgumentFactory(TwoFactorModule module) {
    this.module = module;
  }

  public static TwoFactorArgumentFactory create(TwoFactorModule module) {
    return new TwoFactorArgumentFactory(module);
  }

  public static String provideArgument(TwoFactorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideArgument());
  }

  @Override
  public String get() {
    return provideArgument(module);
  }
}
