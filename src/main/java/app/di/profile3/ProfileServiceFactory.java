package app.di.profile3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Same shape as the other TorsaRiaType factories. Here the value comes from the GameTypeProvider fixed
 * at construction.
 */
public final class ProfileServiceFactory implements Factory<TorsaRiaType> {
  private final GameTypeProvider module;

  public ProfileServiceFactory(GameTypeProvider module) {
    this.module = module;
  }

  public static ProfileServiceFactory create(GameTypeProvider module) {
    return new ProfileServiceFactory(module);
  }

  public static TorsaRiaType provideService(GameTypeProvider instance) {
    // Null check on the value provided by the module
    return Preconditions.checkNotNullFromProvides(instance.getGameType());
  }

  /**
   * Goes through the static method, so both paths behave the same.
   */
  @Override
  public TorsaRiaType get() {
    return provideService(module);
  }
}
