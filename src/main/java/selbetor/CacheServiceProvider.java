package selbetor;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

/**
 * Holds the western-slot module and reads its game type through Preconditions.checkNotNullFromProvides on every get(), with no
 * caching.
 */
public final class CacheServiceProvider implements dagger.internal.Factory<TorsaRiaType> {
  private final TelvaFenGameProvider moduleProvider;

  public CacheServiceProvider(TelvaFenGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static CacheServiceProvider create(TelvaFenGameProvider moduleProvider) {
    return new CacheServiceProvider(moduleProvider);
  }

  public static TorsaRiaType provideService(TelvaFenGameProvider moduleProvider) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(moduleProvider);
  }
}
