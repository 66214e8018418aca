package org.melvorix.slots.di;

import com.melvorix.ui_common.router.WelmeTecViewProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getWelmeTec() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetWelmeTecFactory implements Provider<WelmeTecViewProvider> {
  private final AppModule module;

  public AppModule_GetWelmeTecFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WelmeTecViewProvider get() {
    return proxyGetWelmeTec(module);
  }

  public static AppModule_GetWelmeTecFactory create(AppModule module) {
    return new AppModule_GetWelmeTecFactory(module);
  }

  public static WelmeTecViewProvider proxyGetWelmeTec(AppModule instance) {
    return Preconditions.checkNotNull(instance.getWelmeTec(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
