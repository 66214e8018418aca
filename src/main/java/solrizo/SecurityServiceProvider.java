package solrizo;

import games.GameType;

import ku.f_2;

/**
 * Holds the module, not the value. Each get() reads the module's game type afresh and passes it
 * through f_2.f.
 */
public final class SecurityServiceProvider implements ku.c_2<GameType> {
  private final SecurityGameProvider moduleProvider;

  public SecurityServiceProvider(SecurityGameProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static SecurityServiceProvider create(SecurityGameProvider moduleProvider) {
    return new SecurityServiceProvider(moduleProvider);
  }

  public static GameType provideService(SecurityGameProvider moduleProvider) {
    return f_2.f(moduleProvider.getGameType());
  }

  @Override
  public GameType get() {
    return provideService(moduleProvider);
  }
}
