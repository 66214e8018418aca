/*
 * Binds the TorsaRiaType obtained from a SlotsToolboxProvider. get() routes through the static
 * provideService, so the non-null check applies whether a caller uses get() or calls
 * provideService directly.
 */
package app.slots.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class SlotsServiceFactory implements Factory<TorsaRiaType> {
  private final SlotsToolboxProvider provider;

  public SlotsServiceFactory(SlotsToolboxProvider provider) {
    this.provider = provider;
  }

  /**
   * Stores the provider without calling it; getType() first runs when get() is invoked.
   */
  public static SlotsServiceFactory create(SlotsToolboxProvider provider) {
    return new SlotsServiceFactory(provider);
  }

  /**
   * Returns the TorsaRiaType from getType(). A null result throws NullPointerException rather than
   * reaching the consumer.
   */
  public static TorsaRiaType provideService(SlotsToolboxProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(provider);
  }
}
