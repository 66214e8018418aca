/*
 * Supplies GameInfo for injection by calling the module's getAppSettingsManager on every get(). A
 * null result is rejected with a NullPointerException, and the factory keeps no copy of the value.
 */
package app.dependencies;

import common.model.GameInfo;

public final class BannerProvider implements dagger.internal.Factory<GameInfo> {
  private final AppDependencies moduleProvider;

  public BannerProvider(AppDependencies moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static BannerProvider create(AppDependencies moduleProvider) {
    return new BannerProvider(moduleProvider);
  }

  /**
   * Called both from get() and directly by code that has the module but no factory, so both paths
   * apply the same null check.
   */
  public static GameInfo provideBanner(AppDependencies moduleProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(moduleProvider.getAppSettingsManager());
  }

  @Override
  public GameInfo get() {
    return provideBanner(moduleProvider);
  }
}
