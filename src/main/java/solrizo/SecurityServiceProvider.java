package solrizo;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

/**
 * Holds the module, not the value. Each get() reads the module's game type afresh and passes it
 * through Preconditions.checkNotNullFromProvides.
 */
public final class SecurityServiceProvider implements dagger.internal.Factory<TorsaRiaType> {
  private final SecurityGameProvider moduleProvider;

  public SecurityServiceProvider(SecurityGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static SecurityServiceProvider create(SecurityGameProvider moduleProvider) {
    return new SecurityServiceProvider(moduleProvider);
  }

  public static TorsaRiaType provideService(SecurityGameProvider moduleProvider) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideService(moduleProvider);
  }
}
