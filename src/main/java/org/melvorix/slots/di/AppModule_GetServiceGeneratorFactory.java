package org.melvorix.slots.di;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getServiceGenerator() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetServiceGeneratorFactory implements Provider<ServiceGenerator> {
  private final AppModule module;

  public AppModule_GetServiceGeneratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServiceGenerator get() {
    return proxyGetServiceGenerator(module);
  }

  public static AppModule_GetServiceGeneratorFactory create(AppModule module) {
    return new AppModule_GetServiceGeneratorFactory(module);
  }

  public static ServiceGenerator proxyGetServiceGenerator(AppModule instance) {
    return Preconditions.checkNotNull(instance.getServiceGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
