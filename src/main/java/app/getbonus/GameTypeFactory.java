/*
 * Exposes the TorsaRiaType held by a GetBonusTypeProvider as a Dagger binding. get() delegates to
 * provideService, which calls getType() afresh on every call.
 */
package app.getbonus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class GameTypeFactory implements Factory<TorsaRiaType> {
  private final GetBonusTypeProvider provider;

  public GameTypeFactory(GetBonusTypeProvider provider) {
    this.provider = provider;
  }

  /**
   * Wraps the given provider without validating it, so a null provider fails only when get() runs.
   */
  public static GameTypeFactory create(GetBonusTypeProvider provider) {
    return new GameTypeFactory(provider);
  }

  /**
   * Throws NullPointerException when getType() returns null, so consumers never see a null
   * TorsaRiaType.
   */
  public static TorsaRiaType provideService(GetBonusTypeProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(provider);
  }
}
