package features.scratchcard;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

/**
 * The scratch-card module's game type is fetched through Preconditions.checkNotNullFromProvides on every get(). Nothing is stored
 * besides the module.
 */
public final class GameServiceProvider implements dagger.internal.Factory<TorsaRiaType> {
  private final ScratchCardGameProvider moduleProvider;

  public GameServiceProvider(ScratchCardGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static GameServiceProvider create(ScratchCardGameProvider moduleProvider) {
    return new GameServiceProvider(moduleProvider);
  }

  public static TorsaRiaType provideService(ScratchCardGameProvider moduleProvider) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(moduleProvider);
  }
}
