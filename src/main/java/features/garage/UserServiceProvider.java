package features.garage;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

/**
 * Each get() re-reads the game type from the garage module, through Preconditions.checkNotNullFromProvides. The provider keeps no
 * copy of the value.
 */
public final class UserServiceProvider implements dagger.internal.Factory<TorsaRiaType> {
  private final GarageGameProvider moduleProvider;

  public UserServiceProvider(GarageGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static UserServiceProvider create(GarageGameProvider moduleProvider) {
    return new UserServiceProvider(moduleProvider);
  }

  public static TorsaRiaType provideService(GarageGameProvider moduleProvider) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(moduleProvider);
  }
}
