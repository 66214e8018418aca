/*
 * Dagger factory that binds TorsaRiaType to the game type reported by a MiveVanConfig module, in
 * the same way as the gardevik factory of the same name.
 */
package mivevan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.service.config.MiveVanConfig;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Hands out the TorsaRiaType held by a MiveVanConfig, read fresh on every get().
 */
public final class ServiceFactory implements Factory<TorsaRiaType> {
  private final MiveVanConfig source;

  public ServiceFactory(MiveVanConfig source) {
    this.source = source;
  }

  public static ServiceFactory create(MiveVanConfig source) {
    return new ServiceFactory(source);
  }

  public static TorsaRiaType provideService(MiveVanConfig instance) {
    // checkNotNullFromProvides turns a null from getGameType into a NullPointerException at
    // injection time instead of handing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(source);
  }
}
