/*
 * Exposes the TorsaRiaType reported by an EvbeTixProvider as a Dagger binding, reading it from the
 * provider on each get call.
 */
package evbetix;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Preconditions;
import app.evbetix.di.EvbeTixProvider;

public final class EvbeTixGameTypeFactory implements dagger.internal.Factory<TorsaRiaType> {
  private final EvbeTixProvider provider;

  public EvbeTixGameTypeFactory(EvbeTixProvider provider) {
    this.provider = provider;
  }

  public static EvbeTixGameTypeFactory create(
      EvbeTixProvider provider) {
    return new EvbeTixGameTypeFactory(provider);
  }

  public static TorsaRiaType provideGameType(EvbeTixProvider provider) {
    // Throws NullPointerException if getGameType returns null, so consumers of this binding never
    // receive a null type.
    return Preconditions.checkNotNullFromProvides(provider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideGameType(provider);
  }
}
