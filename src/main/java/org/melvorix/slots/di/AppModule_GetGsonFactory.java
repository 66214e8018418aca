package org.melvorix.slots.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getGson() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetGsonFactory implements Provider<Gson> {
  private final AppModule module;

  public AppModule_GetGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyGetGson(module);
  }

  public static AppModule_GetGsonFactory create(AppModule module) {
    return new AppModule_GetGsonFactory(module);
  }

  public static Gson proxyGetGson(AppModule instance) {
    return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
