/*
 * Supplies a BannersApiService for injection by asking the AppDependencies module for it on every
 * get(), through its getRulesRepository method. Nothing is cached here, and a null from the module
 * is turned into a NullPointerException instead of being injected.
 */
package app.dependencies;

import com.garretia.domain.info.banners.BannersApiService;

public final class BannerInfoProvider implements dagger.internal.Factory<BannersApiService> {
  private final AppDependencies moduleProvider;

  public BannerInfoProvider(AppDependencies moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static BannerInfoProvider create(AppDependencies moduleProvider) {
    return new BannerInfoProvider(moduleProvider);
  }

  /**
   * Static so that generated code can obtain the value without building a factory instance.
   * Preconditions.checkNotNullFromProvides throws if the module method returns null and otherwise
   * returns the value unchanged.
   */
  public static BannersApiService provideBannerInfo(AppDependencies moduleProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(moduleProvider.getRulesRepository());
  }

  @Override
  public BannersApiService get() {
    return provideBannerInfo(moduleProvider);
  }
}
