package app.di.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Same shape as the other TorsaRiaType factories. Here the value comes from the ChestsGameType fixed
 * at construction.
 */
public final class SettingsServiceFactory implements Factory<TorsaRiaType> {
  private final ChestsGameType module;

  public SettingsServiceFactory(ChestsGameType module) {
    this.module = module;
  }

  public static SettingsServiceFactory create(ChestsGameType module) {
    return new SettingsServiceFactory(module);
  }

  public static TorsaRiaType provideService(ChestsGameType instance) {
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
