/*
 * Binds TorsaRiaType by reading getSafeType() from a SafeTypeProvider. It has the same shape as
 * the bonus variant but takes its value from a different source.
 */
package app.network.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class GameTypeFactory implements Factory<TorsaRiaType> {
  private final SafeTypeProvider provider;

  public GameTypeFactory(SafeTypeProvider provider) {
    this.provider = provider;
  }

  public static GameTypeFactory create(SafeTypeProvider provider) {
    return new GameTypeFactory(provider);
  }

  public static TorsaRiaType provideService(SafeTypeProvider instance) {
    // Throws NullPointerException when getSafeType() returns null, so consumers never receive a
    // null type.
    return Preconditions.checkNotNullFromProvides(instance.getSafeType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(provider);
  }
}
