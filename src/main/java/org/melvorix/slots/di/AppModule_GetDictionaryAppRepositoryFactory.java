package org.melvorix.slots.di;

import org.melvorix.slots.dictionary.repository.DictionaryAppRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getDictionaryAppRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetDictionaryAppRepositoryFactory implements Provider<DictionaryAppRepository> {
  private final AppModule module;

  public AppModule_GetDictionaryAppRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DictionaryAppRepository get() {
    return proxyGetDictionaryAppRepository(module);
  }

  public static AppModule_GetDictionaryAppRepositoryFactory create(AppModule module) {
    return new AppModule_GetDictionaryAppRepositoryFactory(module);
  }

  public static DictionaryAppRepository proxyGetDictionaryAppRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getDictionaryAppRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
