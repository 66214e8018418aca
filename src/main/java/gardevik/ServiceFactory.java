/*
 * Dagger factory that binds TorsaRiaType to the game type a GardeVikConfig module reports; get()
 * delegates to the static provideService.
 */
package gardevik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Hands out the TorsaRiaType held by a GardeVikConfig, read fresh on every get().
 */
public final class ServiceFactory implements Factory<TorsaRiaType> {
  private final GardeVikConfig source;

  public ServiceFactory(GardeVikConfig source) {
    this.source = source;
  }

  public static ServiceFactory create(GardeVikConfig source) {
    return new ServiceFactory(source);
  }

  public static TorsaRiaType provideService(GardeVikConfig instance) {
    // Throws a NullPointerException if getGameType returns null, so a missing game type fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(source);
  }
}
