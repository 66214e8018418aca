/*
 * Supplies the TorsaRiaType from ZenlarelGameHolder.getGame() as a Dagger factory. get() delegates
 * to provide, which reads the module again on every call and throws rather than return null.
 */
package app.zenlarel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SessionProvider implements Factory<TorsaRiaType> {
  private final ZenlarelGameHolder module;

  public SessionProvider(ZenlarelGameHolder module) {
    this.module = module;
  }

  public static SessionProvider create(ZenlarelGameHolder module) {
    return new SessionProvider(module);
  }

  public static TorsaRiaType provide(ZenlarelGameHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGame());
  }

  @Override
  public TorsaRiaType get() {
    return provide(module);
  }
}
