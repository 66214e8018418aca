package org.melvorix.slots.di;

import com.melvorix.onexnews.RulesImageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.provideRulesImageManager() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_ProvideRulesImageManagerFactory implements Provider<RulesImageManager> {
  private final AppModule module;

  public AppModule_ProvideRulesImageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RulesImageManager get() {
    return proxyProvideRulesImageManager(module);
  }

  public static AppModule_ProvideRulesImageManagerFactory create(AppModule module) {
    return new AppModule_ProvideRulesImageManagerFactory(module);
  }

  public static RulesImageManager proxyProvideRulesImageManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRulesImageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
