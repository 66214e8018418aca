/*
 * Adapts AppModule.getBannerDataStore to Provider. get forwards to the static proxy, which can
 * also be called directly with any module.
 */
package org.melvorix.slots.di;

import com.melvorix.onexnews.data.store.BannerDataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetBannerDataStoreFactory implements Provider<BannerDataStore> {
  private final AppModule module;

  public AppModule_GetBannerDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BannerDataStore get() {
    return proxyGetBannerDataStore(module);
  }

  public static AppModule_GetBannerDataStoreFactory create(AppModule module) {
    return new AppModule_GetBannerDataStoreFactory(module);
  }

  public static BannerDataStore proxyGetBannerDataStore(AppModule instance) {
    // A null banner store from the module fails here with NullPointerException; otherwise the
    // module's value is returned as is.
    return Preconditions.checkNotNull(instance.getBannerDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
